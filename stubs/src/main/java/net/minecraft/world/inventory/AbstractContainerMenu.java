// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final MenuType<?> menuType;
	public final int containerId;
	public final List<Slot> slots = new ArrayList<>();
	public final List<ContainerData> data = new ArrayList<>();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	protected static void m_38869_(Container container, int size) {
		if (container.m_6643_() < size) {
			throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
		}
	}

	protected static void m_38886_(ContainerData data, int count) {
		if (data.m_6499_() < count) {
			throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + count);
		}
	}

	protected void m_38884_(ContainerData data) {
		this.data.add(data);
	}

	/**
	 * Slots get no index here, unlike Minecraft, which numbers each added slot by its place in the
	 * list.
	 */
	protected Slot m_38897_(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return slots.get(index);
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public abstract boolean m_6875_(Player player);
}
