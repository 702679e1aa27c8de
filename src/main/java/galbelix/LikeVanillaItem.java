/*
 * Item for any passed block, with default properties, registered under the supplied name.
 */
package galbelix;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class LikeVanillaItem extends BlockItem{
	
	public LikeVanillaItem(Block block, String name) 
    {
    	super(block, new Item.Properties());
        setRegistryName(name);
    }

}
