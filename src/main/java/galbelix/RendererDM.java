/*
 * Draws up to 16 by 16 by 16 item stacks from a TileEntityDM as a grid of small items inside its
 * block, one cell per 0.0625 step on each axis. For each cell it pushes the pose, moves to the
 * cell, turns by that entry's rotation value, scales down and draws the stack, then pops the pose.
 */
package galbelix;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class RendererDM implements BlockEntityRenderer<TileEntityDM> {

	public RendererDM(BlockEntityRendererProvider.Context context) {

	}

	@Override
	public void m_6922_(TileEntityDM blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {

		double countx = 0;
		double county = 0;
		double countz = 0;
		// idi counts every cell from 0 to 4095 and picks the rotation entry; id restarts at 0 for
		// each i layer and runs to 255, picking the slot within that layer for getStackInSlot.
		int idi = 0;
		int id = 0;
		for (int i = 0; i < 16; i++) {
			for (int ii = 0; ii < 16; ii++) {
				for (int iii = 0; iii < 16; iii++) {

					poseStack.m_85836_();

					// countx grows with ii and is taken from 0.9675, county grows with i and
					// countz with iii, so cell i=1, ii=2, iii=3 sits at 0.8425, 0.0925, 0.2175.
					poseStack.m_85837_( (0.9675)-countx, (0.03)+county, (0.03)+countz);
					poseStack.m_85845_(Vector3f.f_122225_.m_122240_(90));

					// The value picks a group first: above 7 adds a 180 degree turn on f_122223_,
					// 4 to 7 adds 90 on it, and 0 to 3 adds none.
					if(blockEntity.getRotate(idi) > 7) {
						poseStack.m_85845_(Vector3f.f_122223_.m_122240_(180));
					}
					else if(blockEntity.getRotate(idi) > 3) {
						poseStack.m_85845_(Vector3f.f_122223_.m_122240_(90));
					}

					// Within its group the value then sets a quarter turn of 0, -90, -180 or -270
					// degrees, about f_122225_ for 0 to 3 and 8 to 11 and about f_122227_ for 4 to
					// 7; 9 gives 180 on f_122223_ then -90 on f_122225_. Values outside 0 to 11
					// get no turn here.
					if(blockEntity.getRotate(idi) == 0) {
						poseStack.m_85845_(Vector3f.f_122225_.m_122240_(0));
					}
					else if(blockEntity.getRotate(idi) == 1) {
						poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-90));
					}
					else if(blockEntity.getRotate(idi) == 2) {
						poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-180));
					}
					else if(blockEntity.getRotate(idi) == 3) {
						poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-270));
					}
					if(blockEntity.getRotate(idi) == 4) {
						poseStack.m_85845_(Vector3f.f_122227_.m_122240_(0));
					}
					else if(blockEntity.getRotate(idi) == 5) {
						poseStack.m_85845_(Vector3f.f_122227_.m_122240_(-90));
					}
					else if(blockEntity.getRotate(idi) == 6) {
						poseStack.m_85845_(Vector3f.f_122227_.m_122240_(-180));
					}
					else if(blockEntity.getRotate(idi) == 7) {
						poseStack.m_85845_(Vector3f.f_122227_.m_122240_(-270));
					}
					if(blockEntity.getRotate(idi) == 8) {
						poseStack.m_85845_(Vector3f.f_122225_.m_122240_(0));
					}
					else if(blockEntity.getRotate(idi) == 9) {
						poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-90));
					}
					else if(blockEntity.getRotate(idi) == 10) {
						poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-180));
					}
					else if(blockEntity.getRotate(idi) == 11) {
						poseStack.m_85845_(Vector3f.f_122225_.m_122240_(-270));
					}

					// The scale 0.065 is applied after all turns, so turning happens about the
					// cell corner at full size.
					poseStack.m_85841_(0.065f, 0.065f, 0.065f);

					// buckets are drawn as the mod's own water and lava items
					if(blockEntity.getStackInSlot(i,id).m_41720_() == Items.f_42447_){
						Minecraft.m_91087_().m_91291_().m_174269_(new ItemStack(Register.itemwater), ItemTransforms.TransformType.NONE,packedLight,packedOverlay,poseStack, bufferSource,0);
					}
					else if(blockEntity.getStackInSlot(i,id).m_41720_() == Items.f_42448_){
						Minecraft.m_91087_().m_91291_().m_174269_(new ItemStack(Register.itemlava), ItemTransforms.TransformType.NONE,packedLight,packedOverlay,poseStack, bufferSource,0);
					}
					else {
						Minecraft.m_91087_().m_91291_().m_174269_(blockEntity.getStackInSlot(i,id), ItemTransforms.TransformType.NONE,packedLight,packedOverlay,poseStack, bufferSource,0);
					}

					// Popping undoes this cell's move, turns and scale, so nothing carries into
					// the next cell.
					poseStack.m_85849_();

					countz = countz + 0.0625;
					id = id + 1;
					idi = idi + 1;
				}

				countx = countx + 0.0625;
				// countz restarts after each row of 16 and countx after each layer, while idi
				// never restarts.
				countz = 0;
			}

			id = 0;
			county = county + 0.0625;
			countx = 0;
		}

	}

}
