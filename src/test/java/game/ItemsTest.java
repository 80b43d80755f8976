/*
 * Drives the bag and equipment screens, shops, storage, appraisal, potions and the save with key
 * presses on a fresh town. town resets the Player, fills the bag, sets the gold and adds the
 * screen under test. key spaces out the presses, and find and top locate components. text renders
 * a component through Recorder, so the strings it draws can be asserted alongside the Player's
 * bags, equipment, storage and gold.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.*;

/** The bag, item actions and details, the town and its shops. */
public class ItemsTest extends GameTest {
	/** Collects the text drawn. */
	static class Recorder extends unnamed.Graphics {
		/**
		 * Each drawn string is appended with a '|' after it, so a label and its value drawn
		 * separately read as "Lực|+".
		 */
		final StringBuffer text = new StringBuffer();
		/**
		 * Built on a null target; the overridden calls below never touch it.
		 */
		Recorder() { super(null); }
		public void setColor(int rgb) {}
		public void fillRect(int x, int y, int w, int h) {}
		public void drawRect(int x, int y, int w, int h) {}
		public void drawLine(int x1, int y1, int x2, int y2) {}
		public void translate(int dx, int dy) {}
		public void drawString(String s, int x, int y, int anchor) { text.append(s).append('|'); }
		public void drawOutlinedString(String s, int x, int y, int anchor, int color, int outline) { drawString(s, x, y, anchor); }
	}

	static String text(Component c) {
		Recorder r = new Recorder();
		c.render(r);
		return r.text.toString();
	}

	/**
	 * Searches depth-first through the children in order and returns the first instance of kind,
	 * or null.
	 */
	static Component find(Container c, Class<?> kind) {
		for (Object o : c.getChildren()) {
			if (kind.isInstance(o))
				return (Component) o;
			if (o instanceof Container && find((Container) o, kind) != null)
				return find((Container) o, kind);
		}
		return null;
	}

	static Component top() { return Display.getInstance().getCurrent().getFront(); }

	/**
	 * Two ticks before each press and after the last let the screen open or react before the next
	 * key or assertion.
	 */
	static void key(int... codes) throws Exception {
		for (int code : codes) {
			ticks(2);
			press(code);
		}
		ticks(2);
	}

	/** A fresh player (job 0, level 1) with the items in bag 1 and the gold, in town, with a new screen on top. */
	static Town town(int gold, Class<?> screen, InventoryItem... items) throws Exception {
		ready();
		Town t = new Town();
		synchronized (Display.getInstance()) {
			Player.init();
			Player.addGold(gold);
			for (InventoryItem item : items)
				Player.addToInventory(item);
			Display.getInstance().setCurrent(t);
			if (screen != null)
				t.add((Component) screen.newInstance());
		}
		return t;
	}

	static void ready() throws Exception {
		// Acts only while the running game still shows its splash; RIGHT_SOFT leaves it for the
		// menu.
		if (Display.getInstance().getCurrent().getScreen() instanceof SplashScreen) {
			press(RIGHT_SOFT);
			waitForScene(MenuScene.class);
		}
	}

	static InventoryItem item(int id, boolean known) throws Exception {
		ready();
		InventoryItem item = InventoryItem.of(id, 0);
		if (known)
			item.identify();
		return item;
	}

	static InventoryItem known(int id) throws Exception { return item(id, true); }

	@Test
	public void inventoryCursorCrossesTheGridsAndTabs() throws Throwable { play("inventoryCursor"); }

	public static void inventoryCursor() throws Exception {
		InventoryScreen s = (InventoryScreen) find(town(0, InventoryScreen.class, known(0)), InventoryScreen.class);
		Cursor cursor = (Cursor) find(s, Cursor.class);
		ItemView detail = (ItemView) find(s, ItemView.class);
		assertSame(Player.getBag(0).getItem(0), detail.getItem());
		// Four RIGHTs take the cursor out of the bag grid onto the first worn slot, equipment 0.
		key(RIGHT, RIGHT, RIGHT, RIGHT);
		assertEquals(114, cursor.getAbsX());
		assertSame(Player.getEquipment(0), detail.getItem());
		// Below the bag grid the cursor rests on an empty spot at (76, 96), and UP from there
		// lands on bag cell 15.
		key(DOWN, DOWN, DOWN, DOWN, LEFT);
		assertEquals(76, cursor.getAbsX());
		assertEquals(96, cursor.getAbsY());
		assertTrue(detail.getItem().isEmpty());
		key(UP);
		assertSame(Player.getBag(0).getItem(15), detail.getItem());
		// DOWN, LEFT, LEFT and FIRE make bag index 1 active. RIGHT and FIRE bring confirm 3 for
		// bag index 2, and accepting it without payment leaves that bag locked with a notice.
		key(DOWN, LEFT, LEFT, FIRE);
		assertTrue(Player.getBag(1).isActive());
		assertFalse(Player.getBag(0).isActive());
		key(RIGHT, FIRE);
		assertEquals(3, ((ConfirmDialog) top()).getId());
		key(FIRE);
		assertFalse(Player.getBag(2).isUnlocked());
		assertTrue(top() instanceof Notice);
	}

	@Test
	public void equipChecksJobThenLevel() throws Throwable { play("equip"); }

	public static void equip() throws Exception {
		InventoryScreen s = (InventoryScreen) find(town(0, InventoryScreen.class, known(9), known(153), known(1)), InventoryScreen.class);
		// Each round opens the item's actions, chooses equip and then closes the result before
		// RIGHT moves on. Item 9 fails on job, 153 fails on level 15, and item 1 is worn.
		key(FIRE, DOWN, FIRE);
		assertTrue(((Notice) top()).getLines()[0].contains("không thể mang"));
		key(FIRE, RIGHT, FIRE, DOWN, FIRE);
		assertTrue(((Notice) top()).getLines()[0].contains("Cần15Cấp"));
		key(FIRE, RIGHT, FIRE, DOWN, FIRE);
		assertTrue(top() instanceof EquipDialog);
		key(FIRE);
		assertEquals(1, Player.getEquipment(1).getId());
		assertTrue(Player.getBag(0).getItem(2).isEmpty());
	}

	@Test
	public void theBagPanelShowsTheSetItemThatEquippingSwapsIn() throws Throwable { play("swap"); }

	public static void swap() throws Exception {
		InventoryScreen s = (InventoryScreen) find(town(0, InventoryScreen.class, known(153), known(0)), InventoryScreen.class);
		// Fourteen level-ups take the hero from level 1 to 15, enough to wear item 153.
		for (int i = 1; i < 15; i++)
			Player.getCurrent().levelUp();
		Component panel = find(s, ItemView.class);
		key(FIRE, DOWN, FIRE, FIRE);
		assertEquals(153, Player.getEquipment(0).getId());
		// Wearing into an empty slot leaves the bag cell empty. Wearing item 0 over 153 puts 153
		// into that cell, and the panel shows it.
		assertEquals("", text(panel));
		key(RIGHT, FIRE, DOWN, FIRE, FIRE);
		assertEquals(0, Player.getEquipment(0).getId());
		assertTrue(text(panel).contains("Kiếm Thánh Quang|Giá "));
	}

	@Test
	public void townShopKeeperSellsAndBackCloses() throws Throwable { play("sell"); }

	public static void sell() throws Exception {
		InventoryItem sword = known(0);
		Town t = town(0, null, sword);
		key(FIRE);
		assertTrue(top() instanceof ShopDialog);
		key(RIGHT_SOFT);
		// RIGHT_SOFT closes the shop dialog and leaves the town's own screen on top.
		assertSame(t.getScreen(), top());
		key(FIRE, DOWN, FIRE);
		assertTrue(top() instanceof EquipmentTradeScreen);
		key(FIRE, FIRE);
		// Gold started at 0, so after the sale it equals the sell price.
		assertEquals(sword.getSellPrice(), Player.getGold());
		assertTrue(Player.getBag(0).getItem(0).isEmpty());
	}

	@Test
	public void enhancementSpendsGoldOnBothOutcomes() throws Throwable { play("enhance"); }

	public static void enhance() throws Exception {
		InventoryItem sword = known(0);
		for (int i = 0; i < 10; i++)
			sword.enhance();
		town(1000000, UpgradeScreen.class, sword);
		InventoryItem cell = Player.getBag(0).getItem(0);
		boolean up = false, down = false;
		// Runs up to 60 rounds until both a rise and a drop have been seen. Each round asserts the
		// fee (price / 10 + 50) * (level + 1) in integer arithmetic; a price of 1000 at level 10
		// costs 150 * 11 = 1650. A third FIRE then closes the result.
		for (int i = 0; i < 60 && !(up && down); i++) {
			int gold = Player.getGold(), level = cell.getEnhanceLevel();
			key(FIRE, FIRE);
			assertEquals(gold - (cell.getPrice() / 10 + 50) * (level + 1), Player.getGold());
			up |= cell.getEnhanceLevel() == level + 1;
			down |= cell.getEnhanceLevel() == level - 1;
			key(FIRE);
		}
		assertTrue(up && down);
	}

	@Test
	public void detailsOfUnidentifiedAndSetItems() throws Throwable { play("details"); }

	public static void details() throws Exception {
		town(0, InventoryScreen.class, item(0, false), known(153));
		key(FIRE, FIRE);
		ItemInfoPanel info = (ItemInfoPanel) find((Container) top(), ItemInfoPanel.class);
		// The same panel redraws from the item's state, so after identify a stat line replaces the
		// unidentified note.
		assertTrue(text(info).contains("< không giám định >"));
		Player.getBag(0).getItem(0).identify();
		assertTrue(text(info).contains("Lực|+"));
		key(RIGHT_SOFT, RIGHT, FIRE, FIRE);
		String set = text(find((Container) top(), ItemInfoPanel.class));
		assertTrue(set, set.contains("Một món của bộ Thánh Quang") && set.contains("Đủ bộ Thánh Quang"));
	}

	@Test
	public void purchaseThatDoesNotFitOrIsNotPaid() throws Throwable { play("purchase"); }

	public static void purchase() throws Exception {
		InventoryItem[] full = new InventoryItem[32];
		// Thirty-two items fill the bags, so the purchase must fail with the gold unchanged.
		for (int i = 0; i < 32; i++)
			full[i] = known(0);
		town(5000, EquipmentTradeScreen.class, full);
		key(RIGHT, RIGHT, RIGHT, RIGHT, FIRE, FIRE);
		assertEquals("Hành trang đã đầy", ((Notice) top()).getLines()[0]);
		assertEquals(5000, Player.getGold());
		town(5000, EquipmentTradeScreen.class);
		key(RIGHT, RIGHT, RIGHT, RIGHT, FIRE, FIRE);
		int id = Player.getBag(0).getItem(0).getId(), gold = Player.getGold();
		// No explicit save is made, yet the bought item and the lower gold survive init and load.
		Player.init();
		Player.load();
		assertEquals(id, Player.getBag(0).getItem(0).getId());
		assertTrue(gold < 5000 && gold == Player.getGold());
		town(0, TreasureShopScreen.class);
		key(RIGHT, RIGHT, RIGHT, RIGHT, FIRE, FIRE);
		// Confirm 1 is the paid super buy; FIRE while unpaid gives no item.
		assertEquals(1, ((ConfirmDialog) top()).getId());
		key(FIRE);
		assertTrue(Player.getBag(0).getItem(0).isEmpty());
		// Payment succeeds only around this purchase and is reset, because other bodies expect
		// payment to fail.
		billing.Billing.setPaid(true);
		key(FIRE, FIRE, FIRE, FIRE);
		billing.Billing.setPaid(false);
		assertEquals(135, Player.getBag(0).getItem(0).getId());
		assertFalse(Player.isUnlocked(1));
	}

	@Test
	public void storeAndTakeBack() throws Throwable { play("storage"); }

	public static void storage() throws Exception {
		town(0, StorageScreen.class, known(5));
		key(FIRE, FIRE);
		assertTrue(Player.getBag(0).getItem(0).isEmpty());
		assertEquals(5, Player.getStorage(0).getId());
		// Four RIGHTs move to the storage list; FIRE FIRE takes the item back into bag cell 0.
		key(RIGHT, RIGHT, RIGHT, RIGHT, FIRE, FIRE);
		assertTrue(Player.getStorage(0).isEmpty());
		assertEquals(5, Player.getBag(0).getItem(0).getId());
	}

	@Test
	public void appraisalShowsFeeThenChanges() throws Throwable { play("appraisal"); }

	public static void appraisal() throws Exception {
		InventoryItem helmet = item(2, false);
		AppraisalScreen s = (AppraisalScreen) find(town(1000, AppraisalScreen.class, helmet), AppraisalScreen.class);
		AppraisalPanel panel = (AppraisalPanel) find(s, AppraisalPanel.class);
		String before = text(panel);
		assertTrue(before.contains("Giám định phí :|") && before.contains(helmet.getFee() + "|"));
		key(FIRE, FIRE);
		assertEquals(1000 - helmet.getFee(), Player.getGold());
		String after = text(panel);
		assertFalse(after.contains("Giám định phí"));
		// After payment the fee text is gone and the stat at index 3 shows its bonus.
		assertTrue(after, after.contains("Thể|+" + Player.getBag(0).getItem(0).getStatBonus(3)));
	}

	@Test
	public void potionLimitNoticeAndPotionShop() throws Throwable { play("potions"); }

	public static void potions() throws Exception {
		town(100, null);
		// At the limit the potion entry gives only a notice; one below the limit, it opens the
		// shop.
		Player.setPotionCount(Player.getPotionLimit());
		key(FIRE, DOWN, DOWN, FIRE);
		assertEquals("Đã đủ, không cần mua thêm", ((Notice) top()).getLines()[0]);
		Player.setPotionCount(Player.getPotionLimit() - 1);
		key(FIRE, FIRE, DOWN, DOWN, FIRE);
		assertTrue(top() instanceof PotionShopScreen);
		key(FIRE);
		// One potion costs 50 here, leaving 100 - 50 = 50. The second FIRE finds the count at the
		// limit and shows a notice.
		assertEquals(50, Player.getGold());
		key(FIRE);
		assertEquals(Player.getPotionLimit(), Player.getPotionCount());
		assertTrue(top() instanceof Notice);
	}

	@Test
	public void itemsSurviveTheSave() throws Throwable { play("save"); }

	public static void save() throws Exception {
		// of(137, 1) gives an unidentified unique item, and the body checks that its enhance level
		// and identified flag survive the save.
		town(0, null, known(0), InventoryItem.of(137, 1));
		Player.putInStorage(known(2));
		Player.equip(Player.getBag(0).getItem(0));
		Player.getBag(0).getItem(1).enhance();
		Player.save();
		Player.init();
		Player.load();
		assertEquals(0, Player.getEquipment(0).getId());
		assertEquals(2, Player.getStorage(0).getId());
		InventoryItem unique = Player.getBag(0).getItem(1);
		assertEquals(180 + 137, unique.getTypeCode());
		assertEquals(1, unique.getEnhanceLevel());
		assertFalse(unique.isIdentified());
	}
}
