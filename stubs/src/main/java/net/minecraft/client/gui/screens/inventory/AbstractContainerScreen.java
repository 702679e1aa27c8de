// Stand-in for Minecraft's AbstractContainerScreen: blit is recorded.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import standin.Game;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	public int f_96543_ = 427;
	public int f_96544_ = 240;
	protected final Font f_96547_ = new Font();

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
	}

	/**
	 * Fixed at 176 here; Forge's version returns the screen's image width field, which subclasses
	 * may change.
	 */
	public int getXSize() {
		return 176;
	}

	public int getYSize() {
		return 166;
	}

	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTicks) {
	}

	public void m_7333_(PoseStack pose) {
	}

	protected abstract void m_7286_(PoseStack pose, float partialTicks, int mouseX, int mouseY);

	protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
	}

	public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Game.drawn.add("blit " + width + "x" + height + " at " + x + "," + y);
	}

	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 || keyCode == 69) {
			m_7379_();
			return true;
		}
		return false;
	}

	public void m_7379_() {
		Game.close();
	}
}
