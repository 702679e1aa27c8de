// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

/**
 * Offers only registration, no lookup.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	@SuppressWarnings("unchecked")
	default void registerAll(V... values) {
		for (V value : values) {
			register(value);
		}
	}
}
