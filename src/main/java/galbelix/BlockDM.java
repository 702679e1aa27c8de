/*
 * Defines the block that carries a TileEntityDM grid of 4096 cells, read as 16 layers of 256.
 * Placing it starts a thread that sets every cell's rotation to 0. Using it on the client clears
 * the static OnItemData window fields and sends PacketInterubServer for floor 0 with both offsets
 * 0. The client-only addItem and setRotate are how OnItemData writes received stacks and rotations
 * into the block entity.
 */
package galbelix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockDM extends Block implements EntityBlock{     

    public BlockDM(String name) 
    {     
        super(BlockBehaviour.Properties.m_60939_(Material.f_76275_)
		    .m_155956_(0.3f)
		    .m_60918_(SoundType.f_56744_)
		    .m_60955_());
        setRegistryName(name);
    }   
    
    @Override
	public void m_6402_(Level world, BlockPos blockPos, BlockState blockState, LivingEntity placeBy, ItemStack tool) {
    	super.m_6402_(world, blockPos, blockState, placeBy, tool);
    	
    	// The instanceof test below holds only when the lookup returned a non-null TileEntityDM;
    	// otherwise the reset is skipped.
    	TileEntityDM tileentity = (TileEntityDM) world.m_7702_(blockPos);
		if (tileentity instanceof TileEntityDM) {

			// Reset every cell's rotation to 0
			Runnable task = () -> {
				// 4096 covers all 16 layers of 256 cells, the same count addItem fills.
				for (int i = 0; i < 4096; i++) {
					tileentity.addRotate(i,0);
				}
			};
			
			Thread thread = new Thread(task);
            thread.start();
		}
    }
      
    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        if (worldIn.f_46443_) {	
        	
        	OnItemData.slotX = 0;
    		OnItemData.floor = 0;
    		OnItemData.slotZ = 0;	
    		        	
        	// Argument order is floor, x, y, z, then the column and row offsets, the same order
        	// GuiDmClient uses when it pages.
        	Dispatcher.sendToServer(new PacketInterubServer(0,pos.m_123341_(),pos.m_123342_(),pos.m_123343_(),0,0));
        }
        	
    	// SUCCESS is returned on both sides, though only the client branch does any work.
    	return InteractionResult.SUCCESS;
    }
    
    @OnlyIn(Dist.CLIENT)
    public void addItem(Level world, BlockPos pos, NonNullList<ItemStack> itemsIn) {
    	TileEntityDM tileentity = (TileEntityDM) world.m_7702_(pos);
		if (tileentity instanceof TileEntityDM) {
			int id = 0;
			
			// id runs i * 256 + ii, so itemsIn must hold at least 4096 stacks; layer 1, slot 5
			// reads element 261.
			for (int i = 0; i < 16; i++) {
				for (int ii = 0; ii < 256; ii++) {
					tileentity.setInventorySlotContents(i,ii, itemsIn.get(id));
					id++;
				}
			}
		}
    }
    
    @OnlyIn(Dist.CLIENT)
    public void setRotate(Level world,BlockPos pos, int index,int rotate) {
    	TileEntityDM tileentity = (TileEntityDM) world.m_7702_(pos);
		if (tileentity instanceof TileEntityDM) {
    		tileentity.setRotate(index,rotate);  
		}
    }
    
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new TileEntityDM(pos, state);
	}

    
}
