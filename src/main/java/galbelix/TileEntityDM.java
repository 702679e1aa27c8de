/*
 * Block entity that keeps a grid of item cells with an int rotation beside each cell, and serves
 * one layer at a time as a 256-slot Container. The floor field picks the layer that every
 * Container method reads and writes. When m_7208_ builds a GuiDmServer, it passes two
 * ContainerData views: one carries the block position with slotX and slotZ, the other carries the
 * whole rotation array. Saving writes the cells and the rotations as two int arrays, and loading
 * reads them back.
 */
package galbelix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class TileEntityDM extends BlockEntity implements Container, MenuProvider {

	// 16 layers of 256 cells, each cell with its rotation
	private final NonNullList<ItemStack> cells = NonNullList.m_122780_(4096, ItemStack.f_41583_);
	/**
	 * Indexed like cells (layer * 256 + cell), so rotate[i] belongs to cells.get(i).
	 */
	private final int[] rotate = new int[4096];
	/**
	 * Nothing here bounds this value, so it must stay within 0 to 15, or the subList and cell
	 * lookups go past the 4096 entries.
	 */
	private int floor;
	private int slotX;
	private int slotZ;

	/**
	 * Read-only view for the menu: indexes 0 to 2 give the block position, 3 gives slotX and 4
	 * gives slotZ. Any other index throws, and writes are dropped.
	 */
	private final ContainerData dataDM = new ContainerData() {
		public int m_6413_(int index) {
			return new int[] {f_58858_.m_123341_(), f_58858_.m_123342_(), f_58858_.m_123343_(), slotX, slotZ}[index];
		}

		public void m_8050_(int index, int value) {
		}

		public int m_6499_() {
			return 5;
		}
	};

	/**
	 * Live view over all 4096 rotations, not just one layer, so a write through the menu changes
	 * this block entity's array directly.
	 */
	private final ContainerData rotateData = new ContainerData() {
		public int m_6413_(int index) {
			return getRotate(index);
		}

		public void m_8050_(int index, int value) {
			setRotate(index, value);
		}

		public int m_6499_() {
			return 4096;
		}
	};

	public TileEntityDM(BlockPos pos, BlockState state) {
		super(Register.TileEntityDM, pos, state);
	}

	/**
	 * Flattens layer and cell: layer 1, index 17 gives 1 * 256 + 17 = 273.
	 */
	public ItemStack getStackInSlot(int layer, int index) {
		return cells.get(layer * 256 + index);
	}

	public void setInventorySlotContents(int layer, int index, ItemStack stack) {
		cells.set(layer * 256 + index, stack);
	}

	public int getRotate(int index) {
		return rotate[index];
	}

	public void setRotate(int index, int value) {
		rotate[index] = value;
	}

	public void addRotate(int index, int value) {
		setRotate(index, value);
	}

	public void setFloor(int floor) {
		this.floor = floor;
	}

	public void setSlotX(int slotX) {
		this.slotX = slotX;
	}

	public void setSlotZ(int slotZ) {
		this.slotZ = slotZ;
	}

	// As a container it is the current floor's 256 cells
	@Override
	public int m_6643_() {
		return 256;
	}

	@Override
	public boolean m_7983_() {
		// Checks only the current floor; other layers may still hold items.
		return cells.subList(floor * 256, floor * 256 + 256).stream().allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int index) {
		return getStackInSlot(floor, index);
	}

	// a cell holds one item, so a removal takes the cell
	@Override
	public ItemStack m_7407_(int index, int count) {
		// A count of 0 or less leaves the cell as it is and returns f_41583_.
		return count > 0 ? m_8016_(index) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_8016_(int index) {
		// Reads before clearing; the clear goes through m_6836_, so m_6596_ is called as well.
		ItemStack stack = m_8020_(index);
		m_6836_(index, ItemStack.f_41583_);
		return stack;
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		setInventorySlotContents(floor, index, stack);
		m_6596_();
	}

	@Override
	public boolean m_6542_(Player player) {
		return player.m_20275_(f_58858_.m_123341_() + 0.5D, f_58858_.m_123342_() + 0.5D, f_58858_.m_123343_() + 0.5D) <= 64.0D;
	}

	@Override
	public void m_6211_() {
		// Clears only the current floor's 256 cells, with one m_6836_ call each.
		for (int i = 0; i < 256; i++) {
			m_6836_(i, ItemStack.f_41583_);
		}
	}

	@Override
	public Component m_5446_() {
		return new TranslatableComponent("block.galbelix.blockdm");
	}

	@Override
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		// Every menu gets the same two ContainerData objects, so all open menus share the live
		// rotation view.
		return new GuiDmServer(id, inventory, this, dataDM, rotateData);
	}

	@Override
	public CompoundTag m_6945_(CompoundTag tag) {
		super.m_6945_(tag);
		// Only each cell's item is kept, as the int from Item.m_41393_. Loading builds a new
		// ItemStack from that int, so count and other stack data do not survive.
		int[] items = new int[4096];
		for (int i = 0; i < 4096; i++) {
			items[i] = Item.m_41393_(cells.get(i).m_41720_());
		}
		tag.m_128385_("Items", items);
		tag.m_128385_("Rotate", rotate);
		return tag;
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		int[] items = tag.m_128465_("Items");
		// The saved array must hold at most 4096 entries; a shorter one leaves the later cells as
		// they were.
		for (int i = 0; i < items.length; i++) {
			cells.set(i, new ItemStack(Item.m_41445_(items[i])));
		}
		int[] rotations = tag.m_128465_("Rotate");
		// The same holds for rotations: at most 4096 entries, and later entries stay untouched
		// when fewer are saved.
		System.arraycopy(rotations, 0, rotate, 0, rotations.length);
	}

}
