// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag {
	/**
	 * Holds raw Java values, not tag objects.
	 */
	public final HashMap<String, Object> values = new HashMap<>();

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Integer value ? value : 0;
	}

	public void m_128385_(String key, int[] value) {
		values.put(key, value.clone());
	}

	public int[] m_128465_(String key) {
		return values.get(key) instanceof int[] value ? value.clone() : new int[0];
	}
}
