/*
 * Builds an item screen with one cursor moving among three panels: a 4x4 grid of the active bag's
 * items, a row of four bag tabs below it, and the lower items in columns of five to the right.
 * onEnter creates every slot, so it must run before onKey or select, which index the slot arrays.
 * move re-homes the cursor, records the index and refreshes the optional view. onKey turns keys
 * into moves within and across the panels. select either switches bags or opens an ItemActionMenu
 * with the upper or lower captions.
 */
package unnamed;

/**
 * A shop screen: the bag (upper panel, 4x4) with its four tabs (action panel) on the left, the
 * lower items in columns of five on the right, a cursor, and a content panel below that shows the
 * selected item. A pick opens ItemActionMenu with the captions of the panel's trade.
 */
public class PanelScreen extends MenuScreen {
	private final Container upper = new Container();
	private final Container lower = new Container();
	private final Container action = new Container();
	private final Container content = new Container();
	private final Cursor cursor = new Cursor(0, 0, 24, 24);
	private final String title;
	private final String[] upperMenu;
	private final String[] lowerMenu;
	private final InventoryItem[] lowerItems;
	private final ItemView view;
	private final Slot[] slots = new Slot[16];
	private final ItemSlot[] secondary;
	private final CharacterSlot[] tabs = new CharacterSlot[4];
	private int selected;

	/** The bag and the worn items, without menus: the subclass handles the picks. */
	public PanelScreen() {
		this("", null, null, null, null);
	}

	protected PanelScreen(String title, String[] upperMenu, String[] lowerMenu, InventoryItem[] lowerItems, ItemView view) {
		this.title = title;
		this.upperMenu = upperMenu;
		this.lowerMenu = lowerMenu;
		// With no items given, the lower panel shows the first five entries of GameData's item
		// table.
		if (lowerItems == null) {
			lowerItems = new InventoryItem[5];
			for (int i = 0; i < 5; i++)
				lowerItems[i] = GameData.getItem(i);
		}
		this.lowerItems = lowerItems;
		this.view = view;
		// The array is sized from the item count here but filled only in onEnter.
		secondary = new ItemSlot[lowerItems.length];
		setButtons(null, "Trở về");
	}

	protected void onEnter(Container parent) {
		super.onEnter(parent);
		add(new FrameBackground(0, 0, 104, 126));
		add(new FrameBackground(104, 0, getWidth() - 104, 126));
		add(new FrameBackground(0, 126, getWidth(), getHeight() - 126));
		add(upper);
		add(lower);
		add(action);
		add(content);
		// The last active bag of the four wins; tab stays 0 when none is active.
		int tab = 0;
		for (int i = 0; i < 4; i++)
			if (GameData.getBag(i).isActive())
				tab = i;
		upper.setPosition(12, 12);
		for (int i = 0; i < 16; i++)
			upper.add(slots[i] = new Slot(GameData.getEquipItem(tab, i), i % 4 * 22, i / 4 * 22));
		action.setPosition(12, 98);
		for (int i = 0; i < 4; i++)
			action.add(tabs[i] = new CharacterSlot(GameData.getBag(i), i * 22, 0));
		lower.setPosition(116, 12);
		for (int i = 0; i < lowerItems.length; i++)
			lower.add(secondary[i] = new ItemSlot(lowerItems[i], i / 5 * 22, i % 5 * 22));
		content.setBounds(10, 136, getWidth() - 20, getHeight() - 146);
		content.add(new Label(title, getWidth() - 24, 4, Graphics.RIGHT | Graphics.TOP, 0xf7e4bf, 0xab5102, true));
		if (view != null)
			content.add(view);
		add(new GoldLabel(Player.getGold(), 8, -2));
		// The cursor starts on the first bag slot, and this also fills the view with that slot's
		// item.
		move(upper, 0);
	}

	public Container getUpperPanel() { return upper; }
	public Container getLowerPanel() { return lower; }
	public Container getActionPanel() { return action; }
	public Container getContentPanel() { return content; }
	public Cursor getCursor() { return cursor; }
	public int getSelectedIndex() { return selected; }
	public Slot getSlot(int i) { return slots[i]; }
	public Slot getSecondarySlot(int i) { return secondary[i]; }
	public CharacterSlot getTab(int i) { return tabs[i]; }

	/** The item under the cursor (empty on a tab). */
	public InventoryItem getSelectedItem() {
		Container p = cursor.getParent();
		// selected indexes whichever array matches the cursor's parent, so it is only meaningful
		// together with that parent.
		return p == upper ? slots[selected].getItem() : p == lower ? secondary[selected].getItem() : InventoryItem.EMPTY;
	}

	public void onSlotChanged(int selected) {
		if (view != null)
			view.refresh(getSelectedItem());
	}

	private void move(Container panel, int i) {
		if (cursor.getParent() != panel)
			panel.add(cursor);
		selected = i;
		Component slot = panel == upper ? slots[i] : panel == lower ? secondary[i] : tabs[i];
		// Two pixels up and left of the slot's origin, the 24x24 cursor frames the slot.
		cursor.setPosition(slot.getX() - 2, slot.getY() - 2);
		panel.add(new CursorHandler(cursor));
		onSlotChanged(i);
	}

	public boolean onKey(int type, int key) {
		// Only mode 1 with key type 1 moves the cursor; every key is still passed to super.onKey
		// afterwards.
		if (getMode() == 1 && type == 1) {
			Container p = cursor.getParent();
			// r is the row inside a lower column of five.
			int i = selected, n = secondary.length, r = i % 5;
			// Each direction comes from two key codes and is -1, 0 or +1; with no direction, three
			// other codes count as a pick.
			int dx = key == 4 || key == 8192 ? -1 : key == 8 || key == 32768 ? 1 : 0;
			int dy = key == 1 || key == 2048 ? -1 : key == 2 || key == 131072 ? 1 : 0;
			if (dx == 0 && dy == 0) {
				if (key == 16 || key == 32 || key == 16384)
					select();
			} else if (p == upper) {
				// From the bottom row (12-15), down enters the tab under the same column. From
				// column 3, right jumps to lower item i/4, clamped to the last item, e.g. slot 7
				// goes to lower item 1.
				if (dy < 0 && i >= 4)
					move(upper, i - 4);
				else if (dy > 0)
					move(i < 12 ? upper : action, i < 12 ? i + 4 : i % 4);
				else if (dx < 0 && i % 4 > 0)
					move(upper, i - 1);
				else if (dx > 0 && i % 4 < 3)
					move(upper, i + 1);
				else if (dx > 0 && n > 0)
					move(lower, Math.min(i / 4, n - 1));
			} else if (p == action) {
				// From tab i, up returns to bottom-row slot 12+i; right past tab 3 goes to lower
				// item 4, or to the last one when there are fewer.
				if (dy < 0)
					move(upper, 12 + i);
				else if (dx < 0 && i > 0)
					move(action, i - 1);
				else if (dx > 0 && i < 3)
					move(action, i + 1);
				else if (dx > 0 && n > 0)
					move(lower, Math.min(4, n - 1));
			} else if (dy < 0 && r > 0) {
				// In the lower panel, up and down stay inside a column of five, while right and
				// left step a whole column.
				move(lower, i - 1);
			} else if (dy > 0 && r < 4 && i + 1 < n) {
				move(lower, i + 1);
			} else if (dx > 0 && i + 5 < n) {
				move(lower, i + 5);
			} else if (dx < 0) {
				// Left from the first column goes back to upper column 3 on row r, e.g. lower item
				// 2 goes to slot 11; row 4 has no grid row, so it goes to the last tab.
				if (i >= 5)
					move(lower, i - 5);
				else if (r < 4)
					move(upper, r * 4 + 3);
				else
					move(action, 3);
			}
		}
		return super.onKey(type, key);
	}

	/** A tab switches the bag (or asks to buy the locked ones); an item opens the panel's menu. */
	private void select() {
		// On a tab, selected is the tab index, so it also serves as the bag index when the 16
		// slots are refilled.
		if (cursor.getParent() == action) {
			Bag bag = tabs[selected].getBag();
			if (!bag.isUnlocked()) {
				// A locked tab opens ConfirmDialog id 3 instead of switching bags.
				getGame().open(new ConfirmDialog("Bạn muốn mở rộng số lượng túi ?", 3));
			} else if (bag.canShow()) {
				// All four bags are hidden first so that only the picked one stays shown.
				for (int i = 0; i < 4; i++)
					tabs[i].getBag().hide();
				bag.show();
				for (int i = 0; i < 16; i++)
					slots[i].setItem(GameData.getEquipItem(selected, i));
			}
			return;
		}
		String[] menu = cursor.getParent() == upper ? upperMenu : lowerMenu;
		// An empty item, or a panel without a menu, opens nothing; the no-argument constructor
		// leaves both menus null.
		if (menu != null && !getSelectedItem().isEmpty())
			getGame().open(new ItemActionMenu(this, menu, cursor.getAbsX(), cursor.getAbsY(), getSelectedItem()));
	}
}
