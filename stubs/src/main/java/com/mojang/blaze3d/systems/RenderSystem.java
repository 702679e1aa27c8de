// Stand-in for Minecraft's RenderSystem: draws nothing; a texture must exist on the classpath.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

/**
 * Stores no shader or colour, unlike Minecraft, which keeps them for later draws.
 */
public class RenderSystem {

	public static void m_157427_(Supplier<ShaderInstance> shader) {
		shader.get();
	}

	public static void m_157429_(float red, float green, float blue, float alpha) {
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		String path = "/assets/" + texture.namespace() + "/" + texture.path();
		if (RenderSystem.class.getResource(path) == null) {
			throw new IllegalStateException("missing texture " + path);
		}
	}
}
