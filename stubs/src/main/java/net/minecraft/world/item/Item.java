// Stand-in for Minecraft's Item: ids in the order items are made.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
	private static final List<Item> byId = new ArrayList<>();
	static final Item AIR = new Item(new Properties()).setRegistryName("minecraft:air");

	public static class Properties {

		/**
		 * The tab is ignored here, unlike the game, which records it.
		 */
		public Properties m_41491_(CreativeModeTab tab) {
			return this;
		}
	}

	public Item(Properties properties) {
		byId.add(this);
	}

	public static int m_41393_(Item item) {
		return byId.indexOf(item);
	}

	public static Item m_41445_(int id) {
		return byId.get(id);
	}

	public Item m_5456_() {
		return this;
	}
}
