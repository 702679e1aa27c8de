/*
 * Carries one slot index and an item id to the client as two ints in one tag under the keys sLot
 * and iTem. The handler queues a write into the shared OnItemData.chestContents list, putting a
 * new ItemStack of the item looked up by id at that index.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

public class PacketSendGenClient {

	int Slot;
	int iItem;

	public PacketSendGenClient(int Slot, int iItem) {
		this.Slot = Slot;
		this.iItem = iItem;
	}

	public PacketSendGenClient(FriendlyByteBuf data) {

		CompoundTag getdm = data.m_130261_();
		Slot = getdm.m_128451_("sLot");
		iItem = getdm.m_128451_("iTem");

	}

	public static void encode(PacketSendGenClient msg, FriendlyByteBuf buf) {

		CompoundTag setdm = new CompoundTag();

		setdm.m_128405_("sLot",msg.Slot );
		setdm.m_128405_("iTem",msg.iItem );

		buf.m_130079_(setdm);

	}

	public static PacketSendGenClient decode( FriendlyByteBuf buf ) {

		return new PacketSendGenClient(buf);

	}

	public static void handle( PacketSendGenClient message, Supplier < NetworkEvent.Context > context ) {

		// Slot is the flat counter from PacketSendGenServer, which counts up from 0 across every
		// layer, so chestContents needs an entry at each index it can reach.
		Runnable task = () -> OnItemData.chestContents.set(message.Slot,new ItemStack(Item.m_41445_(message.iItem)));

		context.get().enqueueWork(task);

	}

}
