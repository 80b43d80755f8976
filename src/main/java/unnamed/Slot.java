package unnamed;

/** An item slot. */
public class Slot extends Component {
	private InventoryItem item;

	public Slot(InventoryItem item, int x, int y) {
		super(x, y, 20, 20);
		this.item = item;
	}

	public InventoryItem getItem() { return item; }
	public void setItem(InventoryItem item) { this.item = item; }
}
