/*
 * Client-side state shared by GuiDmClient, GuiDmServer, BlockDM and the packets: static window
 * offsets and layer, plus a 4096-stack buffer. updateDM and setRotate look up the block at a
 * position in the captured level and, only if it is a BlockDM, write into its block entity and
 * then call m_7731_ with the block's default state and flag 3.
 */
package galbelix;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OnItemData {
	public static NonNullList<ItemStack> chestContents = NonNullList.m_122780_(4096, ItemStack.f_41583_);
	/**
	 * Read when the instance is created, which is why PacketInterubClient builds a new OnItemData
	 * per message.
	 */
	public ClientLevel wc = Minecraft.m_91087_().f_91073_;
	public static int slotX;
	public static int floor;
	public static int slotZ;
	
	public void updateDM(int x,int y,int z) {
		BlockPos pos = new BlockPos(x,y,z);
		Block bdm = wc.m_8055_(pos).m_60734_();
		if(bdm instanceof BlockDM) {
			BlockDM bbdm = (BlockDM) bdm;
			// Copies all 4096 buffered stacks, in order, into the block entity.
			bbdm.addItem(wc, pos, chestContents);
			wc.m_7731_(pos, bbdm.m_49966_(), 3);
		}
	}
	
	public void setRotate(int x,int y,int z,int index,int rotate) {
		BlockPos pos = new BlockPos(x,y,z);
		Block bdm = wc.m_8055_(pos).m_60734_();
		if(bdm instanceof BlockDM) {
			BlockDM bbdm = (BlockDM) bdm;
			bbdm.setRotate(wc, pos,index,rotate);
			wc.m_7731_(pos, bbdm.m_49966_(), 3);
		}
	}
	
}
