/*
 * Checks rules of the frame that the screens rely on: keys become bit masks for the topmost active
 * component only, a dialog slides in, takes keys and slides out, a list pick reaches its owning
 * dialog, a save reads back, progress and worn items stay apart, and a broken table stops the
 * start. Each @Test hands the name of a static body to play, which runs that body inside the
 * emulated game.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ChoiceList;
import unnamed.Component;
import unnamed.Dialog;
import unnamed.Display;
import unnamed.MenuList;
import unnamed.Player;
import unnamed.Scene;

/** The frame's rules that the screens rest on, and the save. */
public class FrameTest extends GameTest {
	/** Records the masks of the keys it is given. */
	public static class Probe extends Component {
		int keys;

		/**
		 * Returning true consumes every key, so a Probe added last hides keys from the components
		 * below it.
		 */
		public boolean handleKey(int type, int key) {
			keys |= key;
			return true;
		}
	}

	@Test
	public void keysBecomeMasksForTheTopmostComponent() throws Throwable {
		play("keysBecomeMasksForTheTopmostComponentInGame");
	}

	public static void keysBecomeMasksForTheTopmostComponentInGame() throws Exception {
		Probe below = new Probe(), top = new Probe();
		// Changes to the live scene are made under the Display's monitor, so they cannot
		// interleave with other code that synchronizes on it.
		synchronized (Display.getInstance()) {
			Display.getInstance().getCurrent().add(below);
			Display.getInstance().getCurrent().add(top);
		}
		// Twelve key codes; the assertion checks only the OR of the masks they produce, not which
		// code yields which bit.
		int[] codes = { UP, DOWN, LEFT, RIGHT, FIRE, LEFT_SOFT, RIGHT_SOFT, '2', '4', '5', '6', '8' };
		for (int i = 0; i < codes.length; i++)
			press(codes[i]);
		assertEquals(1 | 2 | 4 | 8 | 16 | 32 | 64 | 2048 | 8192 | 16384 | 32768 | 131072, top.keys);
		assertEquals(0, below.keys);
		// Once top is inactive, FIRE reaches below as mask 16. Below is then switched off as well,
		// so neither probe keeps taking keys from later bodies on the live scene.
		top.setActive(false);
		press(FIRE);
		assertEquals(16, below.keys);
		below.setActive(false);
	}

	@Test
	public void dialogSlidesInTakesKeysAndSlidesOut() throws Throwable {
		play("dialogSlidesInTakesKeysAndSlidesOutInGame");
	}

	public static void dialogSlidesInTakesKeysAndSlidesOutInGame() throws Exception {
		final Scene scene = new Scene();
		final Probe probe = new Probe();
		Dialog dialog = new Dialog();
		dialog.add(probe);
		scene.add(dialog);
		// State 0 is sliding in, 1 is in place and 2 is sliding out; a key sent in state 0 never
		// reaches the children.
		assertEquals(0, dialog.getState());
		scene.keyPressed(1, 16);
		assertEquals("no keys while sliding in", 0, probe.keys);
		scene.update();
		assertEquals(1, dialog.getState());
		scene.keyPressed(1, 16);
		assertEquals(16, probe.keys);
		// Mask 64, the back key, moves the dialog to state 2, and two updates later it is inactive
		// and detached.
		scene.keyPressed(1, 64);
		assertEquals("back closes", 2, dialog.getState());
		scene.update();
		scene.update();
		assertFalse(dialog.isActive());
		assertNull(dialog.getParent());
	}

	/** A dialog that records the picks of its lists. */
	public static class Owner extends Dialog {
		String picked;

		public void onAction(unnamed.Selectable choice, String action) {
			picked = choice.getIndex() + action;
		}
	}

	@Test
	public void listPickReachesItsOwner() throws Throwable {
		play("listPickReachesItsOwnerInGame");
	}

	public static void listPickReachesItsOwnerInGame() throws Exception {
		Owner owner = new Owner();
		ChoiceList list = new ChoiceList(owner, new String[] { "a", "b", "c" }, 0, 0, 100, 80);
		owner.setState((byte) 1);
		owner.add(list);
		// Mask 1 moves up, and without wrap the list stays on index 0. Then 131072 moves down to 1
		// and 16384 picks, giving "1b".
		owner.keyPressed(1, 1);
		assertEquals("no wrap by default", 0, list.getSelected());
		owner.keyPressed(1, 131072);
		owner.keyPressed(1, 16384);
		assertEquals("1b", owner.picked);
		list.setWrap(true);
		// With wrap on, 2048 twice moves up from 1 to 0 and then round to 2, and 16 picks, giving
		// "2c".
		owner.keyPressed(1, 2048);
		owner.keyPressed(1, 2048);
		owner.keyPressed(1, 16);
		assertEquals("2c", owner.picked);
		assertTrue(list instanceof MenuList);
	}

	@Test
	public void saveIsReadBack() throws Throwable {
		play("saveIsReadBackInGame");
	}

	public static void saveIsReadBackInGame() throws Exception {
		synchronized (Display.getInstance()) {
			Player.setSlot(3);
			Player.init();
			assertFalse(Player.hasSave());
			Player.setSelected(2);
			Player.addGold(1234);
			Player.setDifficulty(1);
			Player.getCurrent().addStatPoints(3);
			// Spends two of the three stat points on row 1, so after the load the level must be 2
			// with 3 - 2 = 1 point left.
			Player.getCurrent().upgrade(1, 2);
			Player.save();
			// init before load clears the game in memory, so the values asserted afterwards can
			// only come from the save.
			Player.init();
			assertEquals(0, Player.getGold());
			assertTrue(Player.hasSave());
			Player.load();
			assertEquals(2, Player.getSelected());
			assertEquals(1234, Player.getGold());
			assertEquals(1, Player.getDifficulty());
			assertEquals(2, Player.getCurrent().getSkillLevel(1));
			assertEquals(1, Player.getCurrent().getStatPoints());
		}
	}

	@Test
	public void progressBelongsToItsWorldAndWornItemsToTheirHero() throws Throwable {
		play("progressBelongsToItsWorldAndWornItemsToTheirHeroInGame");
	}

	public static void progressBelongsToItsWorldAndWornItemsToTheirHeroInGame() throws Exception {
		press(RIGHT_SOFT);
		waitForScene(MenuScene.class);
		synchronized (Display.getInstance()) {
			Player.init();
			// Stage 5 is set in difficulty 0's world, so after the switch to difficulty 1 the max
			// stage reads 0.
			Player.setStage(5);
			Player.setDifficulty(1);
			assertEquals(0, Player.getMaxStage());
			unnamed.InventoryItem sword = unnamed.InventoryItem.of(0, 0);
			assertTrue(Player.addToInventory(sword));
			Player.equip(Player.getBag(0).getItem(0));
			assertFalse(Player.getEquipment(sword.getKind()).isEmpty());
			Player.setSelected(1);
			assertTrue(Player.getEquipment(sword.getKind()).isEmpty());
		}
	}

	@Test
	public void tableWithBadCountFailsTheStart() throws Throwable {
		play("tableWithBadCountFailsTheStartInGame");
	}

	public static void tableWithBadCountFailsTheStartInGame() throws Exception {
		press(RIGHT_SOFT);
		waitForScene(MenuScene.class);
		// The build copy of the stage table is read here and written back in finally, so later
		// runs load it intact.
		java.io.File table = new java.io.File("target/classes/res/stage.dat");
		byte[] good = java.nio.file.Files.readAllBytes(table.toPath());
		Scene scene = new Scene();
		SplashScreen splash = new SplashScreen();
		scene.setScreen(splash);
		splash.keyPressed(1, 32);
		Thread.sleep(3100);
		// The table is broken only after the splash key and the wait. The scene updates that
		// follow must read this two-byte table and throw.
		java.nio.file.Files.write(table.toPath(), new byte[] { (byte) 0x80, 0 });
		try {
			for (int i = 0; i < 8; i++)
				scene.update();
			org.junit.Assert.fail("the start went on");
		} catch (RuntimeException e) {
			assertEquals("初始化失败", e.getMessage());
		} finally {
			java.nio.file.Files.write(table.toPath(), good);
		}
	}
}
