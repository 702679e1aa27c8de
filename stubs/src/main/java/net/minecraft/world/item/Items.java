// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

/**
 * Only the two buckets exist here.
 */
public class Items {
	public static final Item f_42447_ = new Item(new Item.Properties()).setRegistryName("minecraft:water_bucket");
	public static final Item f_42448_ = new Item(new Item.Properties()).setRegistryName("minecraft:lava_bucket");
}
