/*
 * Battle tests, each handing the name of one of its static methods to play; the method builds a
 * fresh player through battle, drives keys and ticks, and waits on conditions. battle passes the
 * start screen only while menu is false, then installs a DungeonFloor, or an empty Scene for a
 * negative floor, as the current screen. Changes to shared game state are made while holding the
 * Display instance's lock, so they do not interleave with the game's own updates.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.Callable;

import org.junit.Test;

import game.GameTest;

public class BattleTest extends GameTest {
	/**
	 * Becomes true after the first reach of the main menu, so later calls skip the start press.
	 */
	private static boolean menu;

	/** The data is loaded once the main menu shows; then a fresh player, with no quest page due, is in battle. */
	private static DungeonScreen battle(int floor) throws Exception {
		if (!menu) {
			press(RIGHT_SOFT);
			waitForScene(game.MenuScene.class);
			menu = true;
		}
		synchronized (Display.getInstance()) {
			Player.init();
			Player.getQuests().setProgress(GameData.tails.length);
			// A negative floor, as stage uses, gives an empty Scene and a null return.
			DungeonScreen s = floor < 0 ? null : new DungeonFloor(floor);
			Display.getInstance().setCurrent(s == null ? new Scene() : s);
			return s;
		}
	}

	/**
	 * isRunning becomes true once the countdown is over and the field is live.
	 */
	private static void waitForField(final DungeonScreen s) throws Exception {
		waitFor("the countdown", new Callable<Boolean>() {
			public Boolean call() {
				return s.isRunning();
			}
		});
	}

	/** Downs the monsters of the floor. */
	private static void clear(DungeonScreen s) {
		synchronized (Display.getInstance()) {
			// The loop ends only once setHp(0) takes each monster out of getEnemies.
			while (!s.getEnemies().isEmpty())
				((Actor) s.getEnemies().firstElement()).setHp(0);
		}
	}

	@Test
	public void aStagePlaysFromTheWorldMapToItsClear() throws Throwable {
		play("stage");
	}

	public static void stage() throws Exception {
		battle(-1);
		synchronized (Display.getInstance()) {
			Display.getInstance().getCurrent().add(ScreenFactory.create(14, 0));
		}
		waitForScene(DungeonFloor.class);
		final DungeonScreen s = (DungeonScreen) Display.getInstance().getCurrent();
		// The floor starts frozen, before its countdown.
		assertTrue(s.isFrozen());
		waitForField(s);
		PlayerCharacter hero = s.hero;
		int x = hero.getX();
		Display.getInstance().keyPressed(RIGHT);
		ticks(10);
		Display.getInstance().keyReleased(RIGHT);
		assertTrue(hero.getX() > x);
		synchronized (Display.getInstance()) {
			// Each monster is put 16 right and 8 below the hero with 1 hp and a move delay of
			// 1000, so it stays in reach and falls to one blow.
			for (int i = 0; i < s.getEnemies().size(); i++) {
				Monster m = (Monster) s.getEnemies().elementAt(i);
				m.setPosition(hero.getX() + 16, hero.getY() + 8);
				m.setHp(1);
				m.setMoveDelay(1000);
			}
		}
		// At most 40 attacks of 10 ticks each, stopping as soon as the floor leaves 0.
		for (int i = 0; i < 40 && s.floor == 0; i++) {
			press(FIRE);
			ticks(10);
		}
		// The label shows floor plus one: floor 1 reads "Thứ 2 Tầng".
		assertEquals("Thứ 2 Tầng", s.floorLabel.getText());
		assertEquals(1, Player.getFloor());
		assertTrue(Player.getGold() > 0 && hero.getExp() > 0);
		// Floors 1 and 2 are cleared here; floor 3, cleared below, returns to the world map.
		while (s.floor < 3) {
			waitForField(s);
			final int f = s.floor;
			clear(s);
			waitFor("the next floor", new Callable<Boolean>() {
				public Boolean call() {
					return s.floor > f;
				}
			});
		}
		waitForField(s);
		clear(s);
		waitForScene(game.WorldMapScreen.class);
		assertEquals(1, Player.getMaxStage());
		assertTrue(Display.getInstance().getCurrent().getFront() instanceof Notice);
	}

	@Test
	public void aMonsterOnTheHeroStepsBesideHimIntoHisReach() throws Throwable {
		play("beside");
	}

	public static void beside() throws Exception {
		DungeonScreen s = battle(0);
		waitForField(s);
		PlayerCharacter hero = s.hero;
		Monster m = (Monster) s.getEnemies().firstElement();
		synchronized (Display.getInstance()) {
			// Centres the monster over the hero, 16 above its bounds, with no move delay; after 40
			// ticks it must stand where an attack facing it reaches.
			m.setPosition(hero.getCenterX() - m.getWidth() / 2, hero.getBoundsY() - 16);
			m.setMoveDelay(0);
		}
		ticks(40);
		synchronized (Display.getInstance()) {
			hero.setDirection(m.getCenterX() < hero.getCenterX() ? 2 : 0);
			assertTrue(hero.createAttack(0).reaches(m));
		}
	}

	@Test
	public void theLastStageEndsInTheStory() throws Throwable {
		play("ending");
	}

	public static void ending() throws Exception {
		DungeonScreen s = battle(59);
		waitForField(s);
		clear(s);
		waitFor("the ending", new Callable<Boolean>() {
			public Boolean call() {
				return Display.getInstance().getCurrent().getScreen() instanceof game.StoryScreen;
			}
		});
		// Clearing floor 59 ends in the story screen with max stage 14.
		assertEquals(14, Player.getMaxStage());
	}

	@Test
	public void aPageOverTheBattleHoldsTheCountdown() throws Throwable {
		play("held");
	}

	public static void held() throws Exception {
		DungeonScreen s = battle(0);
		Notice page = new Notice("...");
		synchronized (Display.getInstance()) {
			s.add(page);
		}
		// With a page open, 120 ticks must pass without the countdown starting; closing it lets it
		// run.
		ticks(120);
		assertTrue(s.isFrozen());
		press(FIRE);
		waitForField(s);
	}

	@Test
	public void aResistanceCutsTheDamageOfItsType() throws Throwable {
		play("resistance");
	}

	public static void resistance() throws Exception {
		DungeonScreen s = battle(0);
		PlayerCharacter hero = s.hero;
		CharacterStats stats = hero.getStats();
		assertTrue(stats.getPhysicalResistance() > 0 && stats.getMagicResistance() > 0);
		// a physical (kind 0) and a magic (kind 4) monster, each with the hero's defence of that type
		Monster physical = Monster.create(s, 0, 1), magic = Monster.create(s, 4, 1);
		physical.setStats(1, 100, 0, hero.getDefense());
		magic.setStats(1, 100, 0, hero.getMagicDefense());
		Attack blow = new Attack(physical, 0, 0, 1, 1, 0, 0, 0, 300000, 0, 0, 0, 0, 0, 1, 0, 4);
		Attack spell = new Attack(magic, 0, 0, 1, 1, 0, 0, 0, 0, 0, 300000, 0, 0, 1, 1, 0, 4);
		assertEquals(GameUtil.scale(10000 - stats.getPhysicalResistance(), 10000, physical.computeDamage(blow)), hero.computeDamage(blow));
		assertEquals(GameUtil.scale(10000 - stats.getMagicResistance(), 10000, magic.computeDamage(spell)), hero.computeDamage(spell));
	}

	@Test
	public void levelUpsStopAt25UntilTheCapIsBought() throws Throwable {
		play("levels");
	}

	public static void levels() throws Exception {
		DungeonScreen s = battle(0);
		PlayerCharacter hero = s.hero;
		long maxHp = hero.getMaxHp();
		synchronized (Display.getInstance()) {
			// From 1 hp, one full bar of experience gives level 2, a LevelUpEffect and a refilled,
			// larger hp.
			hero.setHp(1);
			hero.gainExperience(hero.getMaxExp());
			assertTrue(s.fieldLayer.getChildren().lastElement() instanceof LevelUpEffect);
		}
		assertEquals(2, hero.getLevel());
		assertTrue(hero.getMaxHp() > maxHp && hero.getHp() == hero.getMaxHp());
		synchronized (Display.getInstance()) {
			// One bar past level 25 leaves the level at 25 with exp 0 and opens confirm dialog id
			// 6.
			while (hero.getLevel() < 25)
				hero.gainExperience(hero.getMaxExp());
			hero.gainExperience(hero.getMaxExp());
		}
		assertEquals(25, hero.getLevel());
		assertEquals(0, hero.getExp());
		assertEquals(6, ((ConfirmDialog) s.getFront()).getId());
		ticks(2);
		press(LEFT_SOFT);
		ticks(2);
		assertTrue(s.getFront() instanceof Notice);
		assertFalse(Player.isLevelCapUnlocked());
		// With billing answering paid, accepting a fresh dialog 6 unlocks the cap; finally
		// restores unpaid for later tests.
		billing.Billing.setPaid(true);
		try {
			synchronized (Display.getInstance()) {
				s.add(new ConfirmDialog("", 6));
			}
			ticks(2);
			press(LEFT_SOFT);
		} finally {
			billing.Billing.setPaid(false);
		}
		hero.gainExperience(hero.getMaxExp());
		assertEquals(26, hero.getLevel());
	}

	@Test
	public void potionsAreDrunkWhileHpIsBelowHalf() throws Throwable {
		play("potions");
	}

	public static void potions() throws Exception {
		PlayerCharacter hero = battle(0).hero;
		long max = hero.getMaxHp();
		synchronized (Display.getInstance()) {
			Player.setPotionCount(5);
			// With max 1000: 700 taken leaves 300, below half, so one potion adds 300, giving 600;
			// with none left, 500 more leaves 100.
			hero.tickRecovery(max * 7 / 10);
			assertEquals(4, Player.getPotionCount());
			assertEquals(max - max * 7 / 10 + max * 3 / 10, hero.getHp());
			Player.setPotionCount(0);
			hero.tickRecovery(max / 2);
			assertEquals(max / 10, hero.getHp());
		}
	}

	@Test
	public void floorsStopAt180() throws Throwable {
		play("floorCap");
	}

	public static void floorCap() throws Exception {
		DungeonScreen s = battle(179);
		synchronized (Display.getInstance()) {
			assertEquals("Thứ 180 Tầng", s.floorLabel.getText());
			// Floor 179 is shown as 180; the first advance reaches 180, the second keeps the floor
			// at 180 while the label moves to 181.
			s.advanceFloor(1);
			assertEquals(180, Player.getFloor());
			s.advanceFloor(1);
		}
		assertEquals(180, s.floor);
		assertEquals("Thứ 181 Tầng", s.floorLabel.getText());
	}
}
