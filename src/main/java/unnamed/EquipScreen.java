package unnamed;

/** The equipment catalogue: the items of the item table, five a page, each with its level and job; Up and Down turn the pages. */
public class EquipScreen extends MenuScreen {
	/** The equipment ids of itembase.dat; the set bonus texts follow them. */
	private static final int ITEMS = 180, ROWS = 5;
	private final ItemView[] rows = new ItemView[ROWS];
	private int page;

	public EquipScreen() {
		setButtons(null, "Trở về");
		for (int i = 0; i < ROWS; i++) {
			add(rows[i] = new ItemView(3));
			rows[i].setPosition(16, 32 + i * 36);
		}
		showPage(0);
	}

	private void showPage(int p) {
		page = Math.max(0, Math.min((ITEMS - 1) / ROWS, p));
		for (int i = 0; i < ROWS; i++) {
			InventoryItem item = InventoryItem.of(page * ROWS + i, 0);
			item.identify();
			rows[i].setItem(item);
		}
	}

	public boolean handleKey(int type, int key) {
		if (type == 1 && (key == 1 || key == 2048 || key == 2 || key == 131072)) {
			showPage(key == 1 || key == 2048 ? page - 1 : page + 1);
			return true;
		}
		return super.handleKey(type, key);
	}

	public void drawInfo(Graphics g) {
		FrameBackground.draw(g, 0, 0, getWidth(), getHeight());
		g.drawOutlinedString("Trang bị đồ giám", getWidth() >> 1, 12, Graphics.HCENTER | Graphics.TOP, 0xab5102, 0xf7e4bf);
	}
}
