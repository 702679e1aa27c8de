// Stand-in for Minecraft's TranslatableComponent.
package net.minecraft.network.chat;

public class TranslatableComponent implements Component {
	private final String key;

	public TranslatableComponent(String key) {
		this.key = key;
	}

	/**
	 * Gives just the key here; Minecraft's lists key, arguments, siblings and style.
	 */
	public String toString() {
		return key;
	}
}
