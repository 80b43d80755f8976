/*
 * Drives the hub screens with real key presses in the running game: main menu and character
 * select, start and difficulty menus, replay, the ending's unlock, pause, volume, the pause and
 * game menus, stage select and quest pages. show gives each body a fresh Player and a chosen
 * scene, and keys presses with two ticks after each key. top reads the front component, so each
 * step can assert what opened.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

import screen.ScreenPush;
import unnamed.*;

/** The hub: main menu, character select, ending, pause, world map, stage select, quest pages, game menu. */
public class HubTest extends GameTest {
	/**
	 * Set once the running game has been taken past its splash to the menu, so later show calls
	 * skip that step.
	 */
	private static boolean ready;

	@Test public void mainMenuOpensCharacterSelectAndBackReturns() throws Throwable { play("mainMenu"); }
	@Test public void lockedCharacterStaysLockedAfterItsPrompt() throws Throwable { play("lockedCharacter"); }
	@Test public void openCharacterStartsTheWorldMap() throws Throwable { play("openCharacter"); }
	@Test public void startMenuContinuesOnlyOnUnlockedDifficulties() throws Throwable { play("startMenu"); }
	@Test public void replayOpensTheFirstWorldAtItsFirstStage() throws Throwable { play("replay"); }
	@Test public void endingUnlocksTheNextDifficultyOnce() throws Throwable { play("ending"); }
	@Test public void pauseOverlayResumesAndReturns() throws Throwable { play("pauseOverlay"); }
	@Test public void volumeMenuWritesTheVolume() throws Throwable { play("volume"); }
	@Test public void pauseMenuEntriesAndTownOnlyFromAGame() throws Throwable { play("pauseMenu"); }
	@Test public void stageSelectClampsAndStartsTheStage() throws Throwable { play("stageSelect"); }
	@Test public void questPageRewardsOnceAndSavesProgress() throws Throwable { play("questPage"); }
	@Test public void gameMenuOpensEachScreen() throws Throwable { play("gameMenu"); }

	/** After the start, makes a fresh game and the scene current. */
	static <T extends Scene> T show(T scene) throws Exception {
		if (!ready) {
			press(RIGHT_SOFT);
			waitForScene(MenuScene.class);
			ready = true;
		}
		synchronized (Display.getInstance()) {
			// Cleared so a pause left over from an earlier body does not carry over.
			PauseScreen.paused = false;
			Player.init();
			Display.getInstance().setCurrent(scene);
		}
		// Two ticks let the new scene run before the body sends keys.
		ticks(2);
		return scene;
	}

	static void closeNotice() throws Exception {
		keys(FIRE);
		assertFalse(top() instanceof Notice);
	}

	static Component top() {
		return Display.getInstance().getCurrent().getFront();
	}

	static void waitTop(final Class<?> type) throws Exception {
		waitFor(type.getName(), new Callable<Boolean>() {
			public Boolean call() {
				return type.isInstance(top());
			}
		});
	}

	/**
	 * Each press is followed by two ticks, so its effect lands before the next key. A bare press,
	 * as in lockedCharacter, sends keys without that wait.
	 */
	static void keys(int... codes) throws Exception {
		for (int i = 0; i < codes.length; i++) {
			press(codes[i]);
			ticks(2);
		}
	}

	public static void mainMenu() throws Exception {
		MenuScene menu = show(new MenuScene());
		keys(FIRE);
		assertTrue(top() instanceof CreateCharacterScreen);
		keys(RIGHT_SOFT);
		waitForScene(MenuScene.class);
		assertTrue(Display.getInstance().getCurrent() != menu);
	}

	public static void lockedCharacter() throws Exception {
		show(new MenuScene());
		keys(FIRE);
		// The second RIGHT comes without a wait while the cards still move, so the selection ends
		// at 1, not 2.
		press(RIGHT);
		press(RIGHT); // ignored while the cards move
		ticks(8);
		assertEquals(1, Player.getSelected());
		keys(FIRE);
		assertEquals(9, ((ConfirmDialog) top()).getId());
		// LEFT_SOFT accepts the unlock prompt. The payment fails, so the character stays locked
		// and the prompt comes again.
		keys(LEFT_SOFT);
		assertEquals("Thanh toán không thành công", ((Notice) top()).getLines()[0]);
		assertFalse(Player.isUnlocked1());
		closeNotice();
		keys(FIRE);
		assertTrue(top() instanceof ConfirmDialog);
	}

	public static void openCharacter() throws Exception {
		show(new MenuScene());
		keys(FIRE, FIRE);
		waitForScene(WorldMapScreen.class);
		assertEquals(0, Player.getDifficulty());
		assertTrue(Player.getCurrent().isOpen());
	}

	public static void startMenu() throws Exception {
		show(new MenuScene());
		Player.getCurrent().setOpen(true);
		Player.addGold(100);
		keys(FIRE, FIRE, FIRE); // the start menu, "Tiếp tục": the difficulty menu
		// DOWN picks the second difficulty, which is still locked, so the scene stays the menu. UP
		// then picks difficulty 0, which leads to the town.
		keys(DOWN, FIRE); // locked
		ticks(4);
		assertTrue(Display.getInstance().getCurrent() instanceof MenuScene);
		keys(UP, FIRE);
		waitForScene(Town.class);
		assertEquals(0, Player.getDifficulty());
	}

	public static void replay() throws Exception {
		show(new MenuScene());
		Player.getCurrent().setOpen(true);
		Player.addGold(100);
		Player.setStage(14);
		Player.setDifficulty(1); // the world played last: Ác mộng
		// Progress is set in both worlds, and the replay must still open difficulty 0 with a max
		// stage of 0.
		Player.setStage(14);
		keys(FIRE, FIRE, DOWN, FIRE); // the start menu, "Chơi lại"
		waitForScene(WorldMapScreen.class);
		assertEquals(0, Player.getDifficulty());
		assertEquals(0, Player.getMaxStage());
	}

	static void playEnding() throws Exception {
		Scene scene = new Scene();
		scene.setScreen(new StoryScreen());
		synchronized (Display.getInstance()) {
			Display.getInstance().setCurrent(scene);
		}
		// each page: a fade-in (64 ticks), a key, a fade-out (64 ticks)
		for (int page = 0; page <= 5; page++) {
			synchronized (Display.getInstance()) {
				// Each batch of 140 steps covers a 64-tick fade-out and the next 64-tick fade-in,
				// 128 ticks in all, with 12 to spare. The steps are run directly under the
				// Display's monitor.
				for (int i = 0; i < 140; i++)
					Display.getInstance().step();
			}
			if (page < 5)
				press(FIRE);
		}
		waitForScene(MenuScene.class);
	}

	public static void ending() throws Exception {
		show(new MenuScene());
		playEnding();
		assertEquals(1, Player.getUnlockedDifficulty());
		assertTrue(((Notice) top()).getLines()[1].endsWith("đã mở ra"));
		// init and then load show that the unlock was saved, not only held in memory.
		Player.init();
		Player.load();
		assertEquals(1, Player.getUnlockedDifficulty());
		closeNotice();
		// played again on a difficulty below the unlocked one: nothing new, no notice
		playEnding();
		assertEquals(1, Player.getUnlockedDifficulty());
		assertFalse(top() instanceof Notice);
	}

	public static void pauseOverlay() throws Exception {
		show(new WorldMapScreen());
		// pause() puts a PauseScreen on top and sets PauseScreen.paused; LEFT_SOFT resumes and
		// clears both.
		Display.getInstance().pause();
		assertTrue(top() instanceof PauseScreen && PauseScreen.paused);
		keys(LEFT_SOFT);
		assertFalse(top() instanceof PauseScreen || PauseScreen.paused);
		Display.getInstance().pause();
		keys(RIGHT_SOFT);
		assertTrue(top() instanceof ConfirmReturnDialog);
		keys(RIGHT_SOFT); // no: back to the pause, still paused
		assertTrue(top() instanceof PauseScreen && PauseScreen.paused);
		// RIGHT_SOFT and then LEFT_SOFT confirm the return, which leads to the menu scene with the
		// flag cleared.
		keys(RIGHT_SOFT, LEFT_SOFT);
		waitForScene(MenuScene.class);
		assertFalse(PauseScreen.paused);
	}

	public static void volume() throws Exception {
		show(new MenuScene());
		Sound.setVolume(40);
		keys(RIGHT_SOFT);
		// The volume menu opens on the current value, with entries 0, 20 and 40 from the top. From
		// 40, FIRE keeps 40 and UP twice reaches 0; from 0, DOWN reaches 20.
		int[][] picks = { { FIRE }, { UP, UP, FIRE }, { FIRE }, { DOWN, FIRE }, { FIRE } };
		int[] volumes = { 40, 0, 0, 20, 20 };
		keys(DOWN);
		for (int i = 0; i < picks.length; i++) {
			keys(FIRE);
			assertTrue(top() instanceof DisplaySizeMenu);
			keys(picks[i]);
			assertEquals(volumes[i], Sound.getVolume());
			assertTrue(top() instanceof PauseMenu);
		}
	}

	public static void pauseMenu() throws Exception {
		show(new MenuScene());
		// The pause menu keeps its cursor across sub-screens. Entries 2, 3, 4 and 5 open help,
		// info, a notice and the return prompt. UP five times goes back to entry 0, which closes
		// the menu.
		keys(RIGHT_SOFT, DOWN, DOWN, FIRE);
		assertTrue(top() instanceof HelpScreen);
		keys(RIGHT_SOFT, DOWN, FIRE);
		assertTrue(top() instanceof InfoScreen);
		keys(RIGHT_SOFT, DOWN, FIRE);
		assertTrue(top() instanceof Notice);
		closeNotice();
		keys(DOWN, FIRE);
		assertTrue(top() instanceof ConfirmReturnDialog);
		keys(RIGHT_SOFT, UP, UP, UP, UP, UP, FIRE);
		assertFalse(top() instanceof PauseMenu);
		// from a game the town entry leads to the town
		show(new WorldMapScreen()).add(new PauseMenu(true));
		ticks(2);
		keys(DOWN, DOWN, DOWN, DOWN, FIRE);
		waitForScene(Town.class);
	}

	static ScreenPush pushed;

	public static void stageSelect() throws Exception {
		show(new WorldMapScreen() {
			// Records the request instead of dispatching it, so the body can read which stage
			// would start.
			public void dispatch(ScreenPush push) {
				pushed = push;
			}
		});
		Player.setStage(1);
		press(FIRE);
		ticks(1);
		final Dialog select = (Dialog) top();
		// A negative x shows the dialog is still sliding in.
		assertTrue(select instanceof StageSelect && select.getX() < 0);
		press(RIGHT_SOFT); // ignored while it slides in
		waitFor("in place", new Callable<Boolean>() {
			public Boolean call() {
				return select.getState() == 1;
			}
		});
		assertEquals(0, select.getX());
		// With progress at stage 1, the cursor stays within stages 0 and 1. UP, LEFT, DOWN, RIGHT
		// ends on 1, and UP, LEFT ends on 0, as the request argument shows.
		keys(UP, LEFT, DOWN, RIGHT, FIRE);
		assertEquals(14, pushed.getRequest().getId());
		assertEquals(1, pushed.getRequest().getArg());
		pushed = null;
		keys(UP, LEFT, FIRE);
		assertEquals(0, pushed.getRequest().getArg());
		keys(RIGHT_SOFT);
		waitFor("slid out", new Callable<Boolean>() {
			public Boolean call() {
				return !select.isActive();
			}
		});
	}

	public static void questPage() throws Exception {
		Scene scene = show(new Scene());
		Player.getQuests().setProgress(1);
		// With progress 1, stage 0 with false and stage 1 with true bring no page; only stage 0
		// with true does.
		Player.getQuests().onStage(scene, 0, false);
		Player.getQuests().onStage(scene, 1, true);
		assertFalse(top() instanceof unnamed.StoryScreen);
		Player.getQuests().onStage(scene, 0, true);
		waitTop(unnamed.StoryScreen.class);
		final Dialog page = (Dialog) top();
		waitFor("shown", new Callable<Boolean>() {
			public Boolean call() {
				return page.getState() == 1;
			}
		});
		keys(FIRE, FIRE, FIRE, FIRE); // complete, next page, complete, reward
		waitTop(Notice.class);
		// The reward gives one skill point and moves progress from 1 to 3. A second clear of stage
		// 0 brings no page and no more points.
		assertEquals(1, Player.getCurrent().getSkillPoints());
		assertEquals(3, Player.getQuests().getProgress());
		closeNotice();
		Player.getQuests().onStage(scene, 0, true);
		ticks(10);
		assertFalse(top() instanceof unnamed.StoryScreen);
		assertEquals(1, Player.getCurrent().getSkillPoints());
		// init and then load show that the progress and the point were saved.
		Player.init();
		Player.load();
		assertEquals(3, Player.getQuests().getProgress());
		assertEquals(1, Player.getCurrent().getSkillPoints());
	}

	public static void gameMenu() throws Exception {
		Class<?>[] screens = { InventoryScreen.class, EquipmentScreen.class, SkillAllocationScreen.class,
				CharacterInfoMenu.class, UpgradeMenu.class, PauseMenu.class };
		for (int i = 0; i < screens.length; i++) {
			show(new WorldMapScreen());
			keys(RIGHT_SOFT);
			// Entry i of the game menu opens screens[i]; each round opens the menu fresh from a
			// new world map.
			for (int j = 0; j < i; j++)
				keys(DOWN);
			keys(FIRE);
			assertTrue(screens[i].isInstance(top()));
		}
		// in town it also leads to the world map
		show(new Scene()).add(new GameMenu(false));
		ticks(2);
		// In town the menu has a seventh entry, index 6, which leads to the world map.
		keys(DOWN, DOWN, DOWN, DOWN, DOWN, DOWN, FIRE);
		waitForScene(WorldMapScreen.class);
	}
}
