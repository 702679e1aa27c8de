/*
 * JUnit 5 tests that run the mod through Game. Most tests place and use the block at POS, then
 * drive the open menu with slot clicks, shift-clicks, key presses and player moves. They then
 * assert on the server or client block entity, on the menu's values, or on the lines that
 * Game.drawn collects while the screen or the block renderer draws. The helpers dm, menu and open
 * are shared by the tests, and Game.start() runs before each one.
 */
package galbelix;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import standin.Game;

class GalbelixTest {
	static final BlockPos POS = new BlockPos(3, 64, 5);

	@BeforeEach
	void start() throws Exception {
		Game.start();
	}

	/**
	 * Reads the block entity at POS from the client level when client is true, otherwise from the
	 * server level.
	 */
	TileEntityDM dm(boolean client) {
		return (TileEntityDM) (client ? Game.client : Game.server).m_7702_(POS);
	}

	GuiDmServer menu() {
		return (GuiDmServer) Game.clientMenu;
	}

	void open() {
		Game.place(POS);
		Game.use(POS);
	}

	@Test
	void loadingRegistersTheModAndBindsItsScreenAndRenderer() {
		// Compared as an ordered list, so the keys must come out in exactly this order.
		assertEquals(List.of("Block galbelix:blockdm", "Block galbelix:mywater", "Block galbelix:mylava", "Item galbelix:itemdm", "Item galbelix:likewater",
				"Item galbelix:likelava", "BlockEntityType galbelix:dm", "MenuType galbelix:dm"), List.copyOf(Game.registered.keySet()));
		assertEquals(6, Dispatcher.get().messages.size());
		assertInstanceOf(GuiDmClient.class, MenuScreens.create(new GuiDmServer(0, new Inventory()), new Inventory(), null));
		assertInstanceOf(RendererDM.class, BlockEntityRenderers.create(Register.TileEntityDM));
	}

	@Test
	void placingGivesBothLevelsABlockEntityWithRotationsReset() {
		Game.place(POS);
		dm(false).setRotate(7, 5);
		// Placing again at the same spot gives a fresh block entity, so the rotation set on the
		// old one reads back as 0.
		Game.place(POS);
		assertEquals(0, dm(false).getRotate(7));
		assertNotNull(dm(true));
	}

	@Test
	void openingShowsTheEditorOfThatBlock() {
		Game.place(POS);
		dm(false).setRotate(2, 9);
		Game.use(POS);
		assertInstanceOf(GuiDmClient.class, Game.screen);
		// The position arrives as 3,64,5, the window starts at 0,0, and the menu sees the rotation
		// set on the server before opening.
		assertEquals(List.of(3, 64, 5, 0, 0, 9), List.of(menu().getX(), menu().getY(), menu().getZ(), menu().getWC(), menu().getWH(), menu().getRotate(2)));
	}

	@Test
	void aCellKeepsOneItemOfTheStack() {
		open();
		// Menu slot 37 maps to cell 1 of layer 0, and the stack of 64 leaves just one item in the
		// cell.
		Game.click(37, new ItemStack(Game.STONE, 64));
		assertSame(Game.STONE, dm(false).getStackInSlot(0, 1).m_41720_());
		assertEquals(1, dm(false).getStackInSlot(0, 1).m_41613_());
	}

	@Test
	void aCellTakesBlocksBedsAndBucketsOnly() {
		open();
		// Only the first four are accepted (i < 4): the block item, the bed, and the two Items
		// fields that the bucket test later draws as the mod's water and lava.
		Item[] items = {Game.STONE, new BedItem(Register.blockwater, new Item.Properties()), Items.f_42447_, Items.f_42448_, new Item(new Item.Properties()), Register.itemdm};
		for (int i = 0; i < items.length; i++) {
			Game.click(36 + i, new ItemStack(items[i]));
			assertEquals(i < 4, dm(false).getStackInSlot(0, i).m_41720_() == items[i]);
		}
	}

	@Test
	void keysMoveTheWindowAndTheLayer() {
		open();
		Game.key(GLFW_KEY_RIGHT);
		Game.key(GLFW_KEY_DOWN);
		Game.key(GLFW_KEY_PAGE_UP);
		Game.click(36, new ItemStack(Game.STONE));
		assertEquals(List.of(1, 1), List.of(menu().getWC(), menu().getWH()));
		// After one step right, one step down and one layer up, menu slot 36 lands on layer 1,
		// cell 1 * 16 + 1 = 17.
		assertSame(Game.STONE, dm(false).getStackInSlot(1, 17).m_41720_());
		// Puts the player at squared distance 0.25 + 600.25 = 600.5 from the block centre
		// 3.5,64.5,5.5, above the 64.0 that TileEntityDM.m_6542_ accepts; the test then expects
		// the next key to close the screen.
		Game.walk(3.5, 64, 30);
		Game.key(GLFW_KEY_RIGHT);
		assertNull(Game.screen);
	}

	@Test
	void theWindowStopsAtItsEdges() {
		open();
		Game.key(GLFW_KEY_LEFT);
		Game.key(GLFW_KEY_UP);
		Game.key(GLFW_KEY_PAGE_DOWN);
		// Moves past the lower edges are ignored, so all three values stay at 0; OnItemData.floor
		// is static state that the test reads directly.
		assertEquals(List.of(0, 0, 0), List.of(menu().getWC(), menu().getWH(), OnItemData.floor));
		for (int i = 0; i < 16; i++) {
			Game.key(GLFW_KEY_RIGHT);
			Game.key(GLFW_KEY_DOWN);
			Game.key(GLFW_KEY_PAGE_UP);
		}
		// Sixteen presses stop the window at column and row 8 and the layer at 15, the last of 16.
		assertEquals(List.of(8, 8, 15), List.of(menu().getWC(), menu().getWH(), OnItemData.floor));
	}

	@Test
	void shiftClickTurnsTheCellOnTheClient() {
		open();
		Game.shiftClick(37);
		// The turn shows on both the client block entity and the menu; once the player is out of
		// range, another shift-click leaves it at 1.
		assertEquals(1, dm(true).getRotate(1));
		assertEquals(1, menu().getRotate(1));
		Game.walk(3.5, 64, 30);
		Game.shiftClick(37);
		assertEquals(1, dm(true).getRotate(1));
	}

	@Test
	void theTwelfthTurnComesBackToZero() {
		open();
		for (int i = 0; i < 11; i++) {
			Game.shiftClick(36);
		}
		// Rotations run from 0 to 11, and the twelfth click wraps back to 0.
		assertEquals(11, dm(true).getRotate(0));
		Game.shiftClick(36);
		assertEquals(0, dm(true).getRotate(0));
	}

	@Test
	void theScreenShowsTheWindowAndEachFacing() {
		open();
		Game.key(GLFW_KEY_RIGHT);
		Game.draw();
		// containsAll only checks that these draws appear, in any order, among the others.
		assertTrue(Game.drawn.containsAll(List.of("blit 342x183 at 39,37", "2 at 65,204 colour 0", "Z at 208,204 colour ff", "X at 46,43 colour ff0000",
				"1 at 46,60 colour 0", "Y at 324,167 colour ff00", "1 at 343,167 colour 0", "F at 65,60 colour ffffff")));
	}

	@Test
	void eachTurnHasItsLetterAndEachGroupItsColour() {
		Game.place(POS);
		for (int r = 0; r < 12; r++) {
			// Puts turn r at cell r % 8 + r / 8 * 16, so turns 8 to 11 fall on the second row; for
			// example, r = 9 goes to cell 17.
			dm(false).setRotate(r % 8 + r / 8 * 16, r);
		}
		Game.use(POS);
		Game.draw();
		for (int r = 0; r < 12; r++) {
			String colour = List.of("ffffff", "880000", "88").get(r / 4);
			// The letter comes from r % 4 and the colour from r / 4, printed by
			// Integer.toHexString without leading zeros: r = 9 expects L at 83,78 with colour 88.
			assertTrue(Game.drawn.contains("FLBR".charAt(r % 4) + " at " + (65 + r % 8 * 18) + "," + (60 + r / 8 * 18) + " colour " + colour));
		}
	}

	@Test
	void closingSendsEveryLayerToTheClient() {
		// Runs the same scenario for both closing keys; each round opens the block again.
		for (int key : new int[] {GLFW_KEY_ESCAPE, GLFW_KEY_E}) {
			open();
			Game.click(36, new ItemStack(Game.STONE));
			Game.key(GLFW_KEY_PAGE_UP);
			Game.click(36, new ItemStack(Items.f_42448_));
			Game.key(key);
			assertNull(Game.screen);
			// Both layers reach the client, not only the layer shown when the screen closed.
			assertSame(Game.STONE, dm(true).getStackInSlot(0, 0).m_41720_());
			assertSame(Items.f_42448_, dm(true).getStackInSlot(1, 0).m_41720_());
		}
	}

	@Test
	void theMiniatureDrawsEachCellAtItsPlaceAndTurn() {
		open();
		Game.click(53, new ItemStack(Game.STONE));
		Game.shiftClick(53);
		Game.key(GLFW_KEY_ESCAPE);
		Game.render(POS);
		assertEquals(List.of("minecraft:stone at 0.8425 0.0300 0.0925 turned Y90.0 Y-90.0 scaled 0.065"), Game.drawn);
	}

	@Test
	void bucketsAreDrawnAsTheModsWaterAndLava() {
		open();
		Game.click(36, new ItemStack(Items.f_42447_));
		Game.click(37, new ItemStack(Items.f_42448_));
		Game.key(GLFW_KEY_ESCAPE);
		Game.render(POS);
		// Two bucket cells give exactly two draws, with the first cell drawn first.
		assertEquals(2, Game.drawn.size());
		assertTrue(Game.drawn.get(0).startsWith("galbelix:likewater "));
		assertTrue(Game.drawn.get(1).startsWith("galbelix:likelava "));
	}

	@Test
	void savingKeepsTheCellsAndRotations() {
		TileEntityDM saved = new TileEntityDM(POS, Register.blockdm.m_49966_());
		saved.setInventorySlotContents(0, 5, new ItemStack(Game.STONE));
		// Cell 255 of layer 15 is flat index 15 * 256 + 255 = 4095, the last cell and the same
		// index as the rotation set next.
		saved.setInventorySlotContents(15, 255, new ItemStack(Items.f_42447_));
		saved.setRotate(4095, 11);
		TileEntityDM loaded = new TileEntityDM(POS, Register.blockdm.m_49966_());
		loaded.m_142466_(saved.m_6945_(new CompoundTag()));
		assertSame(Game.STONE, loaded.getStackInSlot(0, 5).m_41720_());
		assertSame(Items.f_42447_, loaded.getStackInSlot(15, 255).m_41720_());
		assertEquals(11, loaded.getRotate(4095));
	}
}
