/*
 * Asks the server to push the stored items of the TileEntityDM at a position to clients. The
 * handler returns early unless the position passes m_46749_ and holds a TileEntityDM; it then
 * calls m_6596_ and, for each ServerPlayer in the level, sends one PacketSendGenClient per slot.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

public class PacketSendGenServer {

	int x;
	int y;
	int z;

	public PacketSendGenServer(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public PacketSendGenServer(FriendlyByteBuf data) {

		CompoundTag getdm = data.m_130261_();
		x = getdm.m_128451_("getX");
		y = getdm.m_128451_("getY");
		z = getdm.m_128451_("getZ");

	}

	public static void encode(PacketSendGenServer msg, FriendlyByteBuf buf) {

		CompoundTag setdm = new CompoundTag();

		setdm.m_128405_("getX",msg.x );
		setdm.m_128405_("getY",msg.y );
		setdm.m_128405_("getZ",msg.z );

		buf.m_130079_(setdm);

	}

	public static PacketSendGenServer decode( FriendlyByteBuf buf ) {

		return new PacketSendGenServer(buf);

	}

	public static void handle( PacketSendGenServer message, Supplier < NetworkEvent.Context > context ) {

		context.get().enqueueWork(() -> {
			BlockPos pos = new BlockPos(message.x,message.y,message.z);
			Level world = context.get().getSender().m_9236_();
			if (!world.m_46749_(pos) || !(world.m_7702_(pos) instanceof TileEntityDM tileentity)) {
				return;
			}

			Runnable task = () -> {

				for ( Player player : world.m_6907_() ) {
					if (player instanceof ServerPlayer spe) {

						// id restarts for each player but keeps counting across layers, so slot i
						// of layer ii is sent as ii times m_6643_() plus i; with m_6643_()
						// returning 16, layer 2 slot 3 goes out as 35.
						int id = 0;
						for (int ii = 0; ii < 16; ii++) {
							for (int i = 0; i < tileentity.m_6643_(); i++) {
								Dispatcher.sendTo(new PacketSendGenClient(id,Item.m_41393_(tileentity.getStackInSlot(ii,i).m_41720_())),spe);
								id = id+1;
							}
							// Sent once after each layer's slot packets, so 16 times per player.
							Dispatcher.sendTo(new PacketInterubClient(message.x, message.y, message.z),spe);
						}

					}
				}

			};

			// m_6596_ runs before any packet is sent.
			tileentity.m_6596_();
			task.run();
		});

	}

}
