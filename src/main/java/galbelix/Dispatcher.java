/*
 * Owns the mod's single network channel and the static helpers that send messages over it in
 * either direction. register must run before any send, and the order of its calls fixes each
 * message's numeric id.
 */
package galbelix;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fmllegacy.network.NetworkDirection;
import net.minecraftforge.fmllegacy.network.NetworkRegistry;
import net.minecraftforge.fmllegacy.network.simple.SimpleChannel;

public class Dispatcher {
	    
	/**
	 * Each side accepts a peer only when its version string equals this one, so changing it
	 * separates installs that differ.
	 */
	private static final String PROTOCOL_VERSION = Integer.toString(1);
	private static final SimpleChannel DISPATCHER = NetworkRegistry.ChannelBuilder
		.named(new ResourceLocation("galbelix", "main_channel"))
		.clientAcceptedVersions(PROTOCOL_VERSION::equals)
		.serverAcceptedVersions(PROTOCOL_VERSION::equals)
		.networkProtocolVersion(() -> PROTOCOL_VERSION)
		.simpleChannel();
			
	public static SimpleChannel get() {
		return Dispatcher.DISPATCHER;
	}
	
	/**
	 * Incremented once per registered message, giving ids 0 to 5 in register's order; a second
	 * register call would keep counting from 6.
	 */
	private static int PACKET_ID = 0;
	
	public static <MSG> void sendTo(MSG message, ServerPlayer player) {
		Dispatcher.DISPATCHER.sendTo(message, player.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
	}
	
	public static <MSG> void sendToServer(MSG message) {
		Dispatcher.DISPATCHER.sendToServer(message);
	}
	
	public static void register() {				
		// Client and server must register the same classes in this same order, since the position
		// here becomes the id written on the wire.
		DISPATCHER.registerMessage(PACKET_ID++, PacketSendGenServer.class, PacketSendGenServer::encode, PacketSendGenServer::decode, PacketSendGenServer::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketSendGenClient.class, PacketSendGenClient::encode, PacketSendGenClient::decode, PacketSendGenClient::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketInterubClient.class, PacketInterubClient::encode, PacketInterubClient::decode, PacketInterubClient::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketInterubServer.class, PacketInterubServer::encode, PacketInterubServer::decode, PacketInterubServer::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketSetRotateServer.class, PacketSetRotateServer::encode, PacketSetRotateServer::decode, PacketSetRotateServer::handle);
		DISPATCHER.registerMessage(PACKET_ID++, PacketSetRotateClient.class, PacketSetRotateClient::encode, PacketSetRotateClient::decode, PacketSetRotateClient::handle);
	}

}
