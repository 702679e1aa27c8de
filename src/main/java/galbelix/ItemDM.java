/*
 * Item form of Register.blockdm, shown in CreativeModeTab.f_40750_ and registered under the given
 * name.
 */
package galbelix;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class ItemDM extends BlockItem{
	
	public ItemDM(String name) 
    {
    	super(Register.blockdm,
    			new Item.Properties().m_41491_(CreativeModeTab.f_40750_)
    			);
        setRegistryName(name);
    }

}
