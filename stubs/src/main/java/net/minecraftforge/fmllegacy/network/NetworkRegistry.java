// Stand-in for Forge's NetworkRegistry: every version is accepted.
package net.minecraftforge.fmllegacy.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fmllegacy.network.simple.SimpleChannel;

/**
 * Each simpleChannel call appends a new channel to the static list, even for a repeated name.
 */
public class NetworkRegistry {
	public static final List<SimpleChannel> channels = new ArrayList<>();

	public static class ChannelBuilder {
		private final ResourceLocation name;

		private ChannelBuilder(ResourceLocation name) {
			this.name = name;
		}

		public static ChannelBuilder named(ResourceLocation name) {
			return new ChannelBuilder(name);
		}

		public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) {
			return this;
		}

		public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) {
			return this;
		}

		public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
			return this;
		}

		public SimpleChannel simpleChannel() {
			SimpleChannel channel = new SimpleChannel(name);
			channels.add(channel);
			return channel;
		}
	}
}
