// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container container;
	private final int index;

	/**
	 * The x and y arguments are dropped here; the game's Slot stores them.
	 */
	public Slot(Container container, int index, int x, int y) {
		this.container = container;
		this.index = index;
	}

	public int m_6641_() {
		return 64;
	}

	public boolean m_5857_(ItemStack stack) {
		return true;
	}

	public int getSlotIndex() {
		return index;
	}
}
