// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import standin.Game;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
		level.players.add(this);
	}

	public ServerLevel m_9236_() {
		return (ServerLevel) f_19853_;
	}

	public OptionalInt m_5893_(MenuProvider provider) {
		// The id keeps climbing without wrapping here; Minecraft cycles it through 1 to 100.
		Game.open(provider.m_7208_(++containerCounter, inventory, this), provider.m_5446_());
		return OptionalInt.of(containerCounter);
	}
}
