/*
 * Builds the mod's blocks, items and menu type as static fields when the class loads, and
 * registers them from mod event bus handlers, one per registry type. The block entity type is the
 * only field left null until registerTileEntities creates it for blockdm, so reading
 * Register.TileEntityDM before that event gives null. The block entity type and the menu type both
 * get the registry name dm.
 */
package galbelix;

import com.google.common.collect.Sets;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Register {

	public static Block blockdm = new BlockDM("blockdm");
	/**
	 * Both blocks take a Material with strength 0.3; only the water block also calls m_60955_.
	 */
	public static Block blockwater = new LikeVanillaBlocks(BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_155956_(0.3f).m_60955_(),"mywater");
	public static Block blocklava = new LikeVanillaBlocks(BlockBehaviour.Properties.m_60939_(Material.f_76307_).m_155956_(0.3f),"mylava");

	public static Item itemdm = new ItemDM("itemdm");
	/**
	 * Each item wraps a block from the fields above, which static field order has already built.
	 */
	public static Item itemwater = new LikeVanillaItem(blockwater,"likewater");
	public static Item itemlava = new LikeVanillaItem(blocklava,"likelava");

	/**
	 * Assigned in registerTileEntities; null until then.
	 */
	public static BlockEntityType<TileEntityDM> TileEntityDM;
	/**
	 * Created when the class loads with GuiDmServer's constructor as its factory, but named only
	 * in registerContainerTypes.
	 */
	public static MenuType<GuiDmServer> GuiDmServer = new MenuType<>(GuiDmServer::new);

	@SubscribeEvent
	public static void onBlocksRegistry( final RegistryEvent.Register < Block > blockRegistryEvent ) {

		blockRegistryEvent.getRegistry().register(blockdm);
		blockRegistryEvent.getRegistry().register(blockwater);
		blockRegistryEvent.getRegistry().register(blocklava);

	}

	@SubscribeEvent
	public static void onItemsRegistry( final RegistryEvent.Register < Item > blockRegistryEvent ) {

		blockRegistryEvent.getRegistry().register(itemdm);
		blockRegistryEvent.getRegistry().register(itemwater);
		blockRegistryEvent.getRegistry().register(itemlava);

	}

	@SubscribeEvent
	public static void registerTileEntities( final RegistryEvent.Register<BlockEntityType<?>> registryEvent ) {

		// The valid-block set holds only blockdm, so this type belongs to that block alone.
		TileEntityDM = new BlockEntityType<>(TileEntityDM::new, Sets.newHashSet(blockdm),null);
		TileEntityDM.setRegistryName("dm");
		registryEvent.getRegistry().register(TileEntityDM);

	}

	@SubscribeEvent
	public static void registerContainerTypes( final RegistryEvent.Register < MenuType <? >> registryEvent ) {

		registryEvent.getRegistry().registerAll(
			GuiDmServer.setRegistryName("dm")
		);

	}

}
