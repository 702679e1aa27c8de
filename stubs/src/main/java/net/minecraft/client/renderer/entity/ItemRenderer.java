// Stand-in for Minecraft's ItemRenderer: records each drawn stack.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;
import standin.Game;

public class ItemRenderer {

	/**
	 * Transform, light, overlay, buffers and seed are ignored.
	 */
	public void m_174269_(ItemStack stack, ItemTransforms.TransformType transform, int packedLight, int packedOverlay, PoseStack pose, MultiBufferSource buffers, int seed) {
		if (!stack.m_41619_()) {
			Game.drawn.add(stack.m_41720_().getRegistryName() + " " + pose.pose());
		}
	}
}
