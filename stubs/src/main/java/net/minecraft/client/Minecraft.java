// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.ItemRenderer;

/**
 * Starts no client; the level field stays null until a caller assigns it.
 */
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	public ClientLevel f_91073_;

	public static Minecraft m_91087_() {
		return instance;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}
}
