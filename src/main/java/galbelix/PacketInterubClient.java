/*
 * Message telling a client to refresh the TileEntityDM at a block position from
 * OnItemData.chestContents. The coordinates travel inside a CompoundTag, and handle defers
 * updateDM to enqueueWork instead of running it on the network thread.
 */
package galbelix;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.fmllegacy.network.NetworkEvent;

public class PacketInterubClient {
	int x;
	int y;
	int z;

    public PacketInterubClient(int intX,int intY,int intZ) {
    	this.x=intX;
    	this.y=intY;
    	this.z=intZ;
    	
    	
    }
    
    public PacketInterubClient(FriendlyByteBuf buf) {
    	// The keys getX, getY and getZ must match those written by encode.
    	CompoundTag tag = buf.m_130261_();
	    x = tag.m_128451_("getX");
	    y = tag.m_128451_("getY");
	    z = tag.m_128451_("getZ");
	    

    }
             
    public static void encode(PacketInterubClient msg, FriendlyByteBuf buf) {
    	CompoundTag tag = new CompoundTag();
  	    tag.m_128405_("getX", msg.x);
  	    tag.m_128405_("getY", msg.y);
  	    tag.m_128405_("getZ", msg.z);

  	    buf.m_130079_(tag);
    }
    
    public static PacketInterubClient decode(FriendlyByteBuf buf) {
        return new PacketInterubClient(buf);                        

    }
    
    public static void handle(PacketInterubClient message, Supplier<NetworkEvent.Context> context) 
    {    	
    	Runnable task = () -> {
    		// A fresh OnItemData is created inside the task so its level field is read when the
    		// queued work runs.
    		OnItemData idata = new OnItemData();
    		idata.updateDM(message.x,message.y,message.z);
        };
        
        context.get().enqueueWork(task);
    }
    
}
