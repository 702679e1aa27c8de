// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Position lives in public fields here.
 */
public class Entity {
	public final Level f_19853_;
	public double x, y, z;

	public Entity(Level level) {
		f_19853_ = level;
	}

	public double m_20275_(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}
}
