/*
 * Carries a position, an entry index and a rotation value to the client as five ints in one tag
 * under getX, getY, getZ, Index and Rotate. The handler queues work that builds a new OnItemData
 * and hands all five values to its setRotate.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

public class PacketSetRotateClient {

	int x;
	int y;
	int z;
	/**
	 * Index of the rotated entry, passed through unchanged from PacketSetRotateServer.
	 */
	int i;
	/**
	 * New rotation value; PacketSetRotateServer only sends values from 0 to 11.
	 */
	int r;

	public PacketSetRotateClient(int x, int y, int z, int i, int r) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.i = i;
		this.r = r;
	}

	public PacketSetRotateClient(FriendlyByteBuf data) {

		CompoundTag getdm = data.m_130261_();
		x = getdm.m_128451_("getX");
		y = getdm.m_128451_("getY");
		z = getdm.m_128451_("getZ");
		i = getdm.m_128451_("Index");
		r = getdm.m_128451_("Rotate");

	}

	public static void encode(PacketSetRotateClient msg, FriendlyByteBuf buf) {

		CompoundTag setdm = new CompoundTag();
		
		setdm.m_128405_("getX",msg.x );
		setdm.m_128405_("getY",msg.y );
		setdm.m_128405_("getZ",msg.z );
		setdm.m_128405_("Index",msg.i );
		setdm.m_128405_("Rotate",msg.r );

		buf.m_130079_(setdm);

	}

	public static PacketSetRotateClient decode( FriendlyByteBuf buf ) {

		return new PacketSetRotateClient(buf);

	}

	public static void handle( PacketSetRotateClient message, Supplier < NetworkEvent.Context > context ) {


		Runnable task = () -> {
			// A fresh instance is made for every message, and this handler keeps no reference to
			// it after setRotate returns.
			OnItemData idata = new OnItemData();
			idata.setRotate(message.x,message.y,message.z,message.i,message.r);
		};

		context.get().enqueueWork(task);

	}

}
