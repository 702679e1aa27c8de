// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final Inventory inventory = new Inventory();

	public Player(Level level) {
		super(level);
	}

	/**
	 * Awards nothing here, unlike Minecraft, which counts the stat.
	 */
	public void m_36220_(ResourceLocation stat) {
	}
}
