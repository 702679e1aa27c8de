// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.Connection;

/**
 * Its connection object carries no channel.
 */
public class ServerGamePacketListenerImpl {
	private final Connection connection = new Connection();

	public Connection m_6198_() {
		return connection;
	}
}
