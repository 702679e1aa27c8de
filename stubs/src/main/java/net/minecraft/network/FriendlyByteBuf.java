// Stand-in for Minecraft's FriendlyByteBuf: Java's serialization.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(tag.values);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return this;
	}

	/**
	 * Each read restarts at byte zero and returns the first tag written, whereas Minecraft's
	 * buffer reads onward.
	 */
	public CompoundTag m_130261_() {
		CompoundTag tag = new CompoundTag();
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			tag.values.putAll((Map<String, ?>) in.readObject());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return tag;
	}
}
