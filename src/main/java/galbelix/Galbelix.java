/*
 * Entry class for the galbelix mod on the mod event bus. Common setup runs Dispatcher.register().
 * Client setup binds the GuiDmServer menu type to GuiDmClient screens and the TileEntityDM block
 * entity type to RendererDM renderers.
 */
package galbelix;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod("galbelix")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Galbelix {

	@SubscribeEvent
	public static void onCommonSetup( final FMLCommonSetupEvent event ) {
		Dispatcher.register();
	}

	// posted on the client only
	@SubscribeEvent
	public static void onClientSetup( final FMLClientSetupEvent event ) {
		MenuScreens.m_96206_(Register.GuiDmServer, GuiDmClient::new);
		BlockEntityRenderers.m_173590_(Register.TileEntityDM, RendererDM::new);
	}

}
