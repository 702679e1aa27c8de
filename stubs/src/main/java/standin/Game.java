// Stand-in for the Minecraft client and server and Forge's loader: loads the mod and plays a single-player game for one player.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.vertex.PoseStack;

import galbelix.GuiDmServer;
import galbelix.Register;
import galbelix.TileEntityDM;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fmllegacy.network.NetworkRegistry;
import net.minecraftforge.fmllegacy.network.simple.SimpleChannel;
import net.minecraftforge.registries.IForgeRegistry;

public class Game {
	public static String modId;
	public static final Map<String, Object> registered = new LinkedHashMap<>();
	public static final List<String> drawn = new ArrayList<>();
	public static final Item STONE = new BlockItem(new Block(BlockBehaviour.Properties.m_60939_(Material.f_76275_)), new Item.Properties()).setRegistryName("minecraft:stone");
	public static ServerLevel server;
	public static ClientLevel client;
	public static ServerPlayer serverPlayer;
	public static Player clientPlayer;
	public static AbstractContainerMenu serverMenu;
	public static AbstractContainerMenu clientMenu;
	public static AbstractContainerScreen<?> screen;
	public static Thread main;
	public static final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public static void main(String[] args) throws Exception {
		start();
		registered.keySet().forEach(System.out::println);
		for (SimpleChannel channel : NetworkRegistry.channels) {
			System.out.println("channel " + channel.name + ": " + channel.messages.keySet().stream().map(Class::getSimpleName).toList());
		}
		System.out.println("screen of galbelix:dm: " + MenuScreens.create(new GuiDmServer(0, clientPlayer.inventory), clientPlayer.inventory, null).getClass().getSimpleName());
		System.out.println("renderer of galbelix:dm: " + BlockEntityRenderers.create(Register.TileEntityDM).getClass().getSimpleName());
		BlockPos pos = new BlockPos(0, 64, 0);
		place(pos);
		show("placed the DM block", pos);
		use(pos);
		show("opened it", pos);
		click(36, new ItemStack(STONE, 64));
		click(37, new ItemStack(Items.f_42447_));
		show("put stone into cell 0 and a water bucket into cell 1", pos);
		shiftClick(36);
		shiftClick(36);
		show("turned cell 0 twice", pos);
		key(GLFW.GLFW_KEY_RIGHT);
		key(GLFW.GLFW_KEY_PAGE_UP);
		show("moved the window right and a layer up", pos);
		draw();
		System.out.println("screen: " + drawn);
		key(GLFW.GLFW_KEY_ESCAPE);
		show("closed it", pos);
		render(pos);
		System.out.println("render: " + drawn);
	}

	private static void show(String step, BlockPos pos) {
		TileEntityDM dm = (TileEntityDM) client.m_7702_(pos);
		String text = step + "\n  client block entity, cell=item/rotation:";
		for (int i = 0; i < 4096; i++) {
			ItemStack stack = dm.getStackInSlot(i / 256, i % 256);
			if (!stack.m_41619_() || dm.getRotate(i) != 0) {
				text += " " + i + "=" + stack.m_41720_().getRegistryName() + "/" + dm.getRotate(i);
			}
		}
		if (clientMenu instanceof GuiDmServer menu) {
			text += "\n  client menu: window " + menu.getWC() + "," + menu.getWH() + ", cells:";
			for (int i = 0; i < 64; i++) {
				var slot = menu.m_38853_(36 + i);
				ItemStack stack = slot.container.m_8020_(slot.getSlotIndex());
				text += stack.m_41619_() ? "" : " " + i + "=" + stack.m_41720_().getRegistryName();
			}
		}
		System.out.println(text);
	}

	public static void start() throws Exception {
		if (modId == null) {
			load();
		}
		server = new ServerLevel();
		client = new ClientLevel();
		serverPlayer = new ServerPlayer(server);
		clientPlayer = new Player(client);
		Minecraft.m_91087_().f_91073_ = client;
		main = Thread.currentThread();
		close();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void load() throws Exception {
		Path root = Path.of(Game.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		List<Class<?>> subscribers = new ArrayList<>();
		Class<?> modClass = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Game.class.getClassLoader());
				if (type.isAnnotationPresent(Mod.class)) {
					modClass = type;
				}
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD) {
					subscribers.add(type);
				}
			}
		}
		modId = modClass.getAnnotation(Mod.class).value();
		modClass.getConstructor().newInstance();
		for (Class<?> type : List.of(Block.class, Item.class, BlockEntityType.class, MenuType.class)) {
			// Each registry is one lambda that files entries in registered by type and registry
			// name, so a repeated key overwrites the earlier entry.
			post(subscribers, new RegistryEvent.Register((IForgeRegistry) entry -> registered.put(type.getSimpleName() + " " + entry.getRegistryName(), entry)), type);
		}
		// Both setup events go out here on this thread, one after the other, where Forge
		// dispatches each on worker threads in parallel across mods.
		post(subscribers, new FMLCommonSetupEvent(), null);
		post(subscribers, new FMLClientSetupEvent(), null);
	}

	// posts an event to each static @SubscribeEvent method that takes it; a registry event by its type argument
	private static void post(List<Class<?>> subscribers, Object event, Class<?> registryType) throws Exception {
		for (Class<?> subscriber : subscribers) {
			for (Method method : subscriber.getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
						&& method.getParameterTypes()[0].isInstance(event) && (registryType == null || registryType == typeArgument(method))) {
					method.invoke(null, event);
				}
			}
		}
	}

	private static Type typeArgument(Method method) {
		Type argument = ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
		return argument instanceof ParameterizedType type ? type.getRawType() : argument;
	}

	public static void place(BlockPos pos) {
		bothSides((level, player) -> {
			var state = Register.blockdm.m_49966_();
			level.m_7731_(pos, state, 3);
			Register.blockdm.m_6402_(level, pos, state, player, new ItemStack(Register.itemdm));
		});
	}

	// the player walks up to the block, two steps south of it, and right-clicks it
	public static void use(BlockPos pos) {
		walk(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 2.5);
		// The block's use method is called straight on each side with a null hit result, where the
		// game passes the targeted face and point.
		bothSides((level, player) -> level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null));
	}

	public static void walk(double x, double y, double z) {
		for (Player player : List.of(clientPlayer, serverPlayer)) {
			player.x = x;
			player.y = y;
			player.z = z;
		}
	}

	// the held stack goes into a slot of the server's menu as far as the slot allows
	public static void click(int slot, ItemStack held) {
		act(() -> {
			var target = serverMenu.m_38853_(slot);
			if (target.m_5857_(held)) {
				// The part of the stack over the slot's limit is discarded, not left on a cursor
				// as in the game.
				target.container.m_6836_(target.getSlotIndex(), new ItemStack(held.m_41720_(), Math.min(held.m_41613_(), target.m_6641_())));
			}
		});
	}

	public static void shiftClick(int slot) {
		bothSides((level, player) -> (level.f_46443_ ? clientMenu : serverMenu).m_7648_(player, slot));
	}

	public static void key(int keyCode) {
		act(() -> screen.m_7933_(keyCode, 0, 0));
	}

	public static void draw() {
		drawn.clear();
		act(() -> screen.m_6305_(new PoseStack(), 0, 0, 0));
	}

	public static void render(BlockPos pos) {
		drawn.clear();
		act(() -> {
			var entity = client.m_7702_(pos);
			BlockEntityRenderers.create(entity.type).m_6922_(entity, 0, new PoseStack(), null, 15728880, 0);
		});
	}

	private static void bothSides(BiConsumer<Level, Player> action) {
		act(() -> {
			action.accept(client, clientPlayer);
			action.accept(server, serverPlayer);
		});
	}

	// an action on the game's thread, then a tick: the work queued for that thread runs, and the open menu is copied to the client
	private static void act(Runnable action) {
		Thread caller = main;
		for (Runnable next = action; next != null; next = tasks.poll()) {
			Runnable work = next;
			settle(() -> {
				main = Thread.currentThread();
				work.run();
			});
		}
		main = caller;
		if (serverMenu != null) {
			sync();
		}
	}

	// runs an action and waits until it and every thread it started have ended; a failure in any of them fails it
	public static void settle(Runnable action) {
		Throwable[] failure = new Throwable[1];
		ThreadGroup group = new ThreadGroup("galbelix") {
			public void uncaughtException(Thread thread, Throwable e) {
				failure[0] = e;
			}
		};
		new Thread(group, action).start();
		Thread[] threads = new Thread[64];
		while (group.activeCount() > 0) {
			for (int i = group.enumerate(threads); i-- > 0;) {
				try {
					threads[i].join();
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		if (failure[0] != null) {
			throw new IllegalStateException(failure[0]);
		}
	}

	public static void open(AbstractContainerMenu menu, Component title) {
		serverMenu = menu;
		// The client menu is built straight from the server menu's type and id rather than from an
		// open-screen packet.
		clientMenu = menu.menuType.create(menu.containerId, clientPlayer.inventory);
		screen = MenuScreens.create(clientMenu, clientPlayer.inventory, title);
	}

	public static void close() {
		screen = null;
		serverMenu = null;
		clientMenu = null;
	}

	private static void sync() {
		for (int i = 0; i < serverMenu.slots.size(); i++) {
			var from = serverMenu.slots.get(i);
			var to = clientMenu.slots.get(i);
			// Every slot and data value is copied on each act while a menu is open, whereas the
			// game's server sends only the ones that changed.
			to.container.m_6836_(to.getSlotIndex(), from.container.m_8020_(from.getSlotIndex()));
		}
		for (int d = 0; d < serverMenu.data.size(); d++) {
			var from = serverMenu.data.get(d);
			var to = clientMenu.data.get(d);
			for (int i = 0; i < from.m_6499_(); i++) {
				to.m_8050_(i, from.m_6413_(i));
			}
		}
	}
}
