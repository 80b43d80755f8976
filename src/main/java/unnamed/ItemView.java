package unnamed;

/**
 * Shows one item: its icon, name and a line for the shop it is in
 * (mode 0 price and sale, 1 the gamble price, 2 enhance cost and chance, 3 level and job).
 */
public class ItemView extends Component {
	private InventoryItem item;
	private int mode;

	public ItemView(InventoryItem item, int x, int y, int w, int h) {
		super(x, y, w, h);
		this.item = item;
	}

	public ItemView(InventoryItem item, int x, int y) {
		this(item, x, y, 0, 0);
	}

	public ItemView(int mode) {
		this(InventoryItem.EMPTY, 8, 28);
		this.mode = mode;
	}

	public InventoryItem getItem() { return item; }
	public InventoryItem getAppraisal() { return item; }
	public void setItem(InventoryItem item) { this.item = item; }
	public void refresh(InventoryItem item) { setItem(item == null ? InventoryItem.EMPTY : item); }

	public void drawInfo(Graphics g) {
		if (item.isEmpty())
			return;
		item.drawIcon(g, getX(), getY());
		item.drawName(g, getX() + 24, getY() + 10, 6);
		String line = mode == 0 ? "Giá " + item.getPrice() + "   Bán " + item.getSellPrice()
				: mode == 1 ? "Giá " + item.getPrice() * 5
				: mode == 2 ? "Phí " + item.getEnhanceCost() + "   Tỉ lệ " + item.getEnhanceChance() / 100 + "%"
				: "Cần cấp " + item.getRequiredLevel() + "   " + GameData.heroBases[item.getJob()].name;
		g.drawOutlinedString(line, getX() + 24, getY() + 20, 20, 0xab5102, 0xf7e4bf);
	}
}
