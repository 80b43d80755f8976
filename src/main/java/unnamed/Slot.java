package unnamed;

/** A bag place: a dark box with the item's icon. */
public class Slot extends Component {
	private InventoryItem item;

	public Slot(InventoryItem item, int x, int y) {
		super(x, y, 20, 20);
		this.item = item;
	}

	public InventoryItem getItem() { return item; }
	public void setItem(InventoryItem item) { this.item = item; }

	public void draw(Graphics g) {
		g.setColor(0x201408);
		g.fillRect(getX(), getY(), 20, 20);
		g.setColor(0x806040);
		g.drawRect(getX(), getY(), 19, 19);
		item.drawIcon(g, getX(), getY());
	}
}
