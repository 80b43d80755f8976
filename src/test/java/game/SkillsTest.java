package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.Test;

import unnamed.CharacterInfoMenu;
import unnamed.CharacterStats;
import unnamed.Component;
import unnamed.Display;
import unnamed.EquipmentScreen;
import unnamed.GameData;
import unnamed.Notice;
import unnamed.Player;
import unnamed.SkillAllocationScreen;
import unnamed.UpgradeMenu;

/** The skill screen, stat allocation, character info and upgrade menu, opened on the main menu. */
public class SkillsTest extends GameTest {
	@Test
	public void skillScreen() throws Throwable {
		play("skillScreenInGame");
	}

	@Test
	public void allocationAndInfo() throws Throwable {
		play("allocationAndInfoInGame");
	}

	@Test
	public void upgradeMenu() throws Throwable {
		play("upgradeMenuInGame");
	}

	/** A fresh game on the main menu with c opened over it. */
	private static CharacterStats open(Component c) throws Exception {
		if (!(Display.getInstance().getCurrent() instanceof MenuScene)) {
			press(RIGHT_SOFT);
			waitForScene(MenuScene.class);
		}
		synchronized (Display.getInstance()) {
			Player.init();
			Display.getInstance().getCurrent().add(c);
		}
		ticks(2);
		return Player.getCurrent();
	}

	private static Component front() {
		return Display.getInstance().getCurrent().getFront();
	}

	/** The names of the items in the rows of the screen on top. */
	private static String rows() {
		String names = "";
		for (Object o : ((unnamed.Container) front()).getChildren())
			names += ((unnamed.ItemView) o).getItem().getName() + "|";
		return names;
	}

	/** Waits for the notice, checks its text and closes it. */
	private static void notice(String text) throws Exception {
		waitFor(text, new Callable<Boolean>() {
			public Boolean call() {
				return front() instanceof Notice;
			}
		});
		assertEquals(text, ((Notice) front()).getLines()[0]);
		ticks(2);
		press(FIRE);
		ticks(2);
	}

	public static void skillScreenInGame() throws Exception {
		CharacterStats c = open(new EquipmentScreen());
		press(FIRE); // skill 0: Chi tiết, Học tập, Trở về
		press(DOWN);
		press(FIRE);
		notice("Điểm kỹ năng không đủ");
		c.addPoints(1);
		press(FIRE);
		press(DOWN);
		press(FIRE);
		assertEquals(1, c.getSkill(0).getLevel());
		assertEquals(0, c.getSkillPoints());
		assertSame(c.getSkill(0), GameData.getQuickSlot(0));

		press(DOWN); // skill 1 needs level 8 and skill 0 at 3
		c.addPoints(1);
		press(FIRE);
		press(DOWN);
		press(FIRE);
		notice("Không đạt nhu cầu cấp bậc");
		for (int i = 1; i < 8; i++)
			c.levelUp();
		press(FIRE);
		press(DOWN);
		press(FIRE);
		notice("Kỹ năng trước cấp bậc không đủ");
		assertEquals(0, c.getSkill(1).getLevel());

		press(UP); // skill 0 at the cap, on key 9: Tháo ra, Chi tiết, Thăng cấp, Trở về
		for (int i = 1; i < 15; i++)
			c.getSkill(0).levelUp();
		press(FIRE);
		press(DOWN);
		press(DOWN);
		press(FIRE);
		notice("Không thể thăng cấp: đã đạt cấp 15");
		assertEquals(8, c.getSkillPoints());
		press(FIRE);
		press(FIRE); // Tháo ra
		assertTrue(GameData.getQuickSlot(0).getSkillId() < 0);
		press(FIRE);
		press(FIRE); // Phím tắt, then Phím #
		press(DOWN);
		press(FIRE);
		assertEquals(1, GameData.findQuickSlot(c.getSkill(0)));

		press(DOWN); // now skill 1 is learned, onto the first free key
		press(FIRE);
		press(DOWN);
		press(FIRE);
		assertEquals(0, GameData.findQuickSlot(c.getSkill(1)));
		press(FIRE); // Thăng cấp spends a point
		press(DOWN);
		press(DOWN);
		press(FIRE);
		assertEquals(2, c.getSkill(1).getLevel());
		assertEquals(6, c.getSkillPoints());

		// The skills and keys are saved with the character.
		synchronized (Display.getInstance()) {
			Player.save();
			Player.init();
			Player.load();
		}
		assertEquals(2, Player.getCurrent().getSkill(1).getLevel());
		assertEquals(1, GameData.findQuickSlot(Player.getCurrent().getSkill(0)));
	}

	public static void allocationAndInfoInGame() throws Exception {
		CharacterStats c = open(new SkillAllocationScreen());
		c.addStatPoints(200);
		c.upgrade(1, 99);
		c.upgrade(3, 99);
		press(DOWN); // skips row 1 at 99
		press(DOWN); // row 3 at 99 and none below: stays on row 2
		press(FIRE);
		assertEquals(1, c.getSkillLevel(2));
		assertEquals(0, c.getSkillLevel(0));
		assertEquals(1, c.getStatPoints());
		press(RIGHT_SOFT);
		ticks(2);

		open(new CharacterInfoMenu());
		press(FIRE);
		ticks(2);
		assertTrue(front() instanceof unnamed.CharacterHistoryScreen);
		press(RIGHT_SOFT);
		open(new CharacterInfoMenu());
		press(DOWN);
		press(FIRE);
		ticks(2);
		assertTrue(front() instanceof unnamed.EquipScreen);
		// the catalogue: a page of the item table, Down the next one
		assertTrue(rows().startsWith(GameData.itemBases[0].name + "|"));
		press(DOWN);
		assertTrue(rows().startsWith(GameData.itemBases[5].name + "|"));
		press(RIGHT_SOFT);
	}

	public static void upgradeMenuInGame() throws Exception {
		open(new UpgradeMenu());
		for (int i = 0; i < 3; i++)
			press(DOWN);
		press(FIRE); // level cap 99, id 6
		ticks(2);
		press(LEFT_SOFT);
		notice("Thanh toán không thành công");
		assertFalse(Player.isLevelCapUnlocked());
		billing.Billing.setPaid(true);
		try {
			press(FIRE);
			ticks(2);
			press(LEFT_SOFT);
			notice("Kích hoạt thành công");
		} finally {
			billing.Billing.setPaid(false);
		}
		assertTrue(Player.isLevelCapUnlocked());
		press(FIRE);
		notice("Chức năng đã mở");
		press(DOWN); // double drop, id 4, is still for sale
		press(FIRE);
		ticks(2);
		assertTrue(front() instanceof unnamed.ItemUseScreen);
		assertEquals(4, ((unnamed.ItemUseScreen) front()).getId());
		press(RIGHT_SOFT);
		ticks(2);

		// Skill point redistribution (id 5) gives the points back and may be bought again.
		CharacterStats c = Player.getCurrent();
		for (int i = 0; i < 3; i++)
			c.getSkill(0).levelUp();
		GameData.assignQuickSlot(c.getSkill(0), 2);
		press(DOWN);
		press(DOWN);
		press(FIRE);
		ticks(2);
		billing.Billing.setPaid(true);
		try {
			press(LEFT_SOFT);
			notice("Kích hoạt thành công");
		} finally {
			billing.Billing.setPaid(false);
		}
		assertEquals(0, c.getSkill(0).getLevel());
		assertEquals(3, c.getSkillPoints());
		assertEquals(-1, GameData.findQuickSlot(c.getSkill(0)));
		assertFalse(Player.isUnlocked(5));
	}
}
