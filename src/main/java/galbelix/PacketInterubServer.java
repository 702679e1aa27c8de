/*
 * Carries a floor number, a block position and two slot values to the server as six ints in one
 * compound tag, read back in the buffer constructor under the same keys encode writes. The handler
 * queues its work and goes on only when the sender's level reports f_46443_ false, the position
 * passes m_46749_, and the block entity there is a TileEntityDM whose m_6542_ accepts the sender.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.stats.Stats;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

public class PacketInterubServer {

	int f;
	int x;
	int y;
	int z;
	int slotX;
	int slotZ;

	public PacketInterubServer(int f, int x, int y, int z, int slotX, int slotZ) {
		this.f = f;
		this.x = x;
		this.y = y;
		this.z = z;
		this.slotX = slotX;
		this.slotZ = slotZ;
	}

	public PacketInterubServer(FriendlyByteBuf data) {

		CompoundTag getdm = data.m_130261_();
		f = getdm.m_128451_("getF");
		x = getdm.m_128451_("getX");
		y = getdm.m_128451_("getY");
		z = getdm.m_128451_("getZ");
		slotX = getdm.m_128451_("SlotX");
		slotZ = getdm.m_128451_("SlotZ");

	}

	public static void encode(PacketInterubServer msg, FriendlyByteBuf buf) {

		CompoundTag setdm = new CompoundTag();

		setdm.m_128405_("getF",msg.f );
		setdm.m_128405_("getX",msg.x );
		setdm.m_128405_("getY",msg.y );
		setdm.m_128405_("getZ",msg.z );
		setdm.m_128405_("SlotX",msg.slotX );
		setdm.m_128405_("SlotZ",msg.slotZ );

		// The whole tag goes into the buffer as one value, so the buffer constructor must use
		// exactly these key spellings to get the ints back.
		buf.m_130079_(setdm);

	}

	public static PacketInterubServer decode( FriendlyByteBuf buf ) {

		return new PacketInterubServer(buf);

	}

	public static void handle( PacketInterubServer message, Supplier < NetworkEvent.Context > context ) {

		context.get().enqueueWork(() -> {
			if (!context.get().getSender().f_19853_.f_46443_) {
				BlockPos pos = new BlockPos(message.x, message.y, message.z);
				if (!context.get().getSender().f_19853_.m_46749_(pos)) {
					return;
				}
				if (context.get().getSender().f_19853_.m_7702_(pos) instanceof TileEntityDM tileentity && tileentity.m_6542_(context.get().getSender())) {
					// All three values are set before m_5893_ is called, so the entity already
					// holds the new slots and floor when it is passed to the sender.
					tileentity.setSlotX(message.slotX);
					tileentity.setSlotZ(message.slotZ);
					tileentity.setFloor(message.f);
					context.get().getSender().m_5893_(tileentity);
					context.get().getSender().m_36220_(Stats.f_12968_);
				}
			}
		});

	}

}
