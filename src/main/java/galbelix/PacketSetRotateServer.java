/*
 * Asks the server to step the rotation of one indexed entry in the TileEntityDM at a position. The
 * handler returns early unless the position passes m_46749_, holds a TileEntityDM, and that
 * entity's m_6542_ accepts the sender. Then it calls m_6596_, works out the next value, sends it
 * to each ServerPlayer in the level as a PacketSetRotateClient, and stores it with setRotate.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

public class PacketSetRotateServer {

	int x;
	int y;
	int z;
	int i;

	public PacketSetRotateServer(int x, int y, int z, int i) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.i = i;
	}

	public PacketSetRotateServer(FriendlyByteBuf data) {

		CompoundTag getdm = data.m_130261_();
		x = getdm.m_128451_("getX");
		y = getdm.m_128451_("getY");
		z = getdm.m_128451_("getZ");
		i = getdm.m_128451_("Index");

	}

	public static void encode(PacketSetRotateServer msg, FriendlyByteBuf buf) {

		CompoundTag setdm = new CompoundTag();

		setdm.m_128405_("getX",msg.x );
		setdm.m_128405_("getY",msg.y );
		setdm.m_128405_("getZ",msg.z );
		setdm.m_128405_("Index",msg.i );

		buf.m_130079_(setdm);

	}

	public static PacketSetRotateServer decode( FriendlyByteBuf buf ) {

		return new PacketSetRotateServer(buf);

	}

	public static void handle( PacketSetRotateServer message, Supplier < NetworkEvent.Context > context ) {

		context.get().enqueueWork(() -> {
			BlockPos pos = new BlockPos(message.x,message.y,message.z);
			Level world = context.get().getSender().m_9236_();
			if (!world.m_46749_(pos) || !(world.m_7702_(pos) instanceof TileEntityDM tileentity) || !tileentity.m_6542_(context.get().getSender())) {
				return;
			}

			Runnable task = () -> {

				// Any value below 11 goes up by one and anything else becomes 0, so 5 becomes 6
				// and 11 becomes 0.
				int rotate = tileentity.getRotate(message.i);

				// cycles through the twelve orientations
				if(rotate < 11){
					rotate = rotate+1;
				}else {
					rotate = 0;
				}

				// Every ServerPlayer in the level gets the new value, not only the sender.
				for ( Player player : world.m_6907_() ) {
					if (player instanceof ServerPlayer spe) {
						Dispatcher.sendTo(new PacketSetRotateClient(message.x,message.y,message.z,message.i,rotate),spe);
					}
				}

				// The entity is written after the packets are sent, inside the same run of this
				// task.
				tileentity.setRotate(message.i,rotate);

			};

			tileentity.m_6596_();
			task.run();
		});

	}

}
