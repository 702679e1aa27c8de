/*
 * Menu behind the TileEntityDM screen: 36 player slots plus 64 SlotCreate slots mapped into a
 * 256-slot container holding one layer of the grid. Two ContainerData arrays are tracked: myarray
 * holds the block's x, y, z and the window's column and row offsets at indices 0 to 4, and
 * rotateData holds 4096 rotation values. Calling m_7648_ on a grid slot on the client sends
 * PacketSetRotateServer for that cell's full index, with the layer taken from the static
 * OnItemData.floor.
 */
package galbelix;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GuiDmServer extends RecipeBookMenu<Container> {
	private Container furnaceInventory;
	private ContainerData myarray;
	private ContainerData rotateData;
	
	
	

	
	/**
	 * Takes the container and both data arrays from the caller and lays out the grid window by the
	 * offsets already in myarray at indices 3 and 4.
	 */
	public GuiDmServer(int id, Inventory playerInventoryIn, Container furnaceInventoryIn,ContainerData myarray,ContainerData rotateData) 
	{
		super(Register.GuiDmServer, id);
		this.m_38869_(furnaceInventoryIn,256);
		this.m_38886_(myarray,5);
		
		this.furnaceInventory = furnaceInventoryIn;
		this.myarray = myarray;
		this.rotateData = rotateData;
		this.m_38884_(myarray);
		this.m_38884_(rotateData);
		

		addSlot(playerInventoryIn,furnaceInventoryIn,myarray.m_6413_(3),myarray.m_6413_(4));

	}
	
	/**
	 * Creates its own 256-slot container and zeroed data arrays of 5 and 4096 entries, so the grid
	 * slots are laid out with both offsets 0.
	 */
	public GuiDmServer(int id, Inventory playerInventoryIn) 
	{
		super(Register.GuiDmServer, id);
		
		Container furnaceInventoryIn = new SimpleContainer(256);
		ContainerData myarray = new SimpleContainerData(5);
		ContainerData rotateData = new SimpleContainerData(4096);
		
		this.m_38869_(furnaceInventoryIn,256);
		this.m_38886_(myarray,5);
		this.m_38886_(rotateData,4096);
		
		this.furnaceInventory = furnaceInventoryIn;
		this.myarray = myarray;
		this.rotateData = rotateData;
		this.m_38884_(myarray);
		this.m_38884_(rotateData);
		
		
		addSlot(playerInventoryIn,furnaceInventoryIn,myarray.m_6413_(3),myarray.m_6413_(4));

	}
	
	public void addSlot(Inventory playerInventoryIn,Container furnaceInventoryIn,int wc,int wh) {
		// Player rows use inventory indices 9 to 35 and the hotbar 0 to 8, so menu slots 0 to 35
		// are the player's and 36 to 99 are the grid.
		for (int l = 0; l < 3; ++l) 
		{
			for (int j1 = 0; j1 < 9; ++j1) 
			{
				this.m_38897_(
					new Slot(playerInventoryIn,
							j1 + l * 9 + 9, 8 + j1 * 18+80, 87 + l * 18 - 14 - 55));
			}
		}

		for (int i1 = 0; i1 < 9; ++i1) 
		{			
			this.m_38897_(new Slot(playerInventoryIn, i1, 8 + i1 * 18+80, 76));
		}			
		

		
		// 8x8 window into the 16x16 layer, offset by wc columns and wh rows
		int idi = wc;
		// Each grid slot maps to container index wh * 16 + wc + row * 16 + column; with offsets up
		// to 8 the largest is 8 + 7 + (8 + 7) * 16 = 255, the container's last slot.
		int onc = wh*16;
		for (int j = 0; j < 8; ++j) 
		{
			for (int k = 0; k < 8; ++k) 
			{
				
				this.m_38897_(new SlotCreate(furnaceInventoryIn, idi + onc, 35 + k * 18-15-86, 3 + j * 18-15+30));
				idi++;

			}
			idi+=8;
		}
	}
	
	public class SlotCreate extends Slot{
		public SlotCreate(Container inventoryIn, int index, int xPosition, int yPosition) 
		 {
			super(inventoryIn, index, xPosition, yPosition);
		 }
		
	    public int m_6641_() {
	        return 1;
	    }
	    
	    /**
	     * Item classes are compared exactly, so subclasses of BlockItem, ItemDM among them, are
	     * refused; only plain BlockItem, plain BedItem and the two listed items pass.
	     */
	    public boolean m_5857_(ItemStack stack)
	    {    	
	        return 
	        		(stack.m_41720_().getClass() == BlockItem.class  
	        		|| stack.m_41720_() == Items.f_42447_
	        		|| stack.m_41720_() == Items.f_42448_
	        		|| stack.m_41720_().getClass() == BedItem.class );
	    }
	}
	
	public ItemStack m_7648_(Player playerIn, int index) 
	{
		// Only SlotCreate slots, on a level whose m_5776_ returns true, send anything.
		if(m_38853_(index).getClass()==SlotCreate.class && playerIn.f_19853_.m_5776_()) {
			
			// The layer comes from OnItemData.floor rather than the menu, so slot index 20 on
			// floor 2 sends 532.
			int idd = 256 * OnItemData.floor;
			int id = m_38853_(index).getSlotIndex()+idd;
						
			Dispatcher.sendToServer(new PacketSetRotateServer(this.getX(),this.getY(),this.getZ(),id));
									
		}

		
		return ItemStack.f_41583_;
	}
	
	/**
	 * Indices 0 to 4 of myarray are x, y, z, column offset and row offset, read as last synced.
	 */
	@OnlyIn(Dist.CLIENT)
	public int getX() {
		return myarray.m_6413_(0);
	}
	@OnlyIn(Dist.CLIENT) 
	public int getY() {
		return myarray.m_6413_(1);
	}
	@OnlyIn(Dist.CLIENT) 
	public int getZ() {
		return myarray.m_6413_(2);
	}
	@OnlyIn(Dist.CLIENT) 
	public int getWC() {
		return myarray.m_6413_(3);
	}
	@OnlyIn(Dist.CLIENT) 
	public int getWH() {
		return myarray.m_6413_(4);
	}
	
	@OnlyIn(Dist.CLIENT)
	public int getRotate(int index) {
		return rotateData.m_6413_(index);
	}

	@Override
	public void m_5816_(StackedContents itemHelperIn) {

		
	}

	@Override
	public void m_6650_() {
		this.furnaceInventory.m_6211_();
		
	}

	@Override
	public boolean m_6032_(Recipe<? super Container> recipe) {
		return false;

	}

	@Override
	public int m_6636_() {
		return 0;
	}

	@Override
	public int m_6635_() {
		return 0;

	}

	@Override
	public int m_6656_() {
		return 0;
	}

	/**
	 * 256 matches the grid container's size; the neighbouring size methods return 0.
	 */
	@Override
	public int m_6653_() {
		return  256;
	}

	@Override
	public RecipeBookType m_5867_() {
		return RecipeBookType.FURNACE;
	}

	@Override 
	public boolean m_6875_(Player playerIn) {
		return true;
	}
	
	public boolean m_142157_(int slotIndex) 
	{
		return false;

	}



}
