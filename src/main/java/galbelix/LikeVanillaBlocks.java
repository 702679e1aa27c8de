/*
 * Block whose behaviour comes entirely from the passed properties, registered under the given
 * name.
 */
package galbelix;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LikeVanillaBlocks extends Block {  
	
	public LikeVanillaBlocks(BlockBehaviour.Properties properties,String name) 
	{  
		super(properties);
		setRegistryName(name);
	}  

}
