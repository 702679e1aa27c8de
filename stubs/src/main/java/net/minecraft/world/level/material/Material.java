// Stand-in for Minecraft's Material.
package net.minecraft.world.level.material;

public class Material {
	public static final Material f_76275_ = new Material(), f_76305_ = new Material(), f_76307_ = new Material();
}
