// Stand-in for Forge's SimpleChannel: delivers in place.
package net.minecraftforge.fmllegacy.network.simple;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fmllegacy.network.NetworkDirection;
import net.minecraftforge.fmllegacy.network.NetworkEvent;
import standin.Game;

public class SimpleChannel {
	public final ResourceLocation name;
	public final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> messages = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		IndexedMessageCodec.MessageHandler<MSG> message = new IndexedMessageCodec.MessageHandler<>(index, encoder, decoder, handler);
		messages.put(type, message);
		return message;
	}

	/**
	 * Connection and direction are ignored: the message is handled at once, with no sender.
	 */
	public <MSG> void sendTo(MSG message, Connection connection, NetworkDirection direction) {
		deliver(message, null);
	}

	public <MSG> void sendToServer(MSG message) {
		deliver(message, Game.serverPlayer);
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, ServerPlayer sender) {
		IndexedMessageCodec.MessageHandler<MSG> codec = (IndexedMessageCodec.MessageHandler<MSG>) messages.get(message.getClass());
		FriendlyByteBuf buf = new FriendlyByteBuf();
		codec.encoder().accept(message, buf);
		MSG received = codec.decoder().apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		// Returns after the handler and its threads end; the game runs it later on a network
		// thread.
		Game.settle(() -> codec.handler().accept(received, () -> context));
	}
}
