// Stand-in for Minecraft's Font: records each text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import standin.Game;

public class Font {

	public int m_92889_(PoseStack pose, Component text, float x, float y, int colour) {
		Game.drawn.add(text + " at " + (int) x + "," + (int) y + " colour " + Integer.toHexString(colour));
		// Assumes six units per character, unlike Minecraft's per-glyph widths.
		return (int) x + 6 * text.toString().length();
	}
}
