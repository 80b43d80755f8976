package unnamed;

/** An equipped item slot. */
public class ItemSlot extends Slot {
	public ItemSlot(InventoryItem item, int x, int y) {
		super(item, x, y);
	}
}
