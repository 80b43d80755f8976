package unnamed;

/** Shows one item. */
public class ItemView extends Component {
	private InventoryItem item;

	public ItemView(InventoryItem item, int x, int y, int w, int h) {
		super(x, y, w, h);
		this.item = item;
	}

	public ItemView(InventoryItem item, int x, int y) {
		this(item, x, y, 0, 0);
	}

	public InventoryItem getItem() { return item; }
	public InventoryItem getAppraisal() { return item; }
	public void setItem(InventoryItem item) { this.item = item; }
	public void refresh(InventoryItem item) { setItem(item == null ? InventoryItem.EMPTY : item); }
}
