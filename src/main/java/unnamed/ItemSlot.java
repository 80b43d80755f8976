package unnamed;

/** A place of the item column: a worn item, or a storage or shop item. */
public class ItemSlot extends Slot {
	public ItemSlot(InventoryItem item, int x, int y) {
		super(item, x, y);
	}

	public void draw(Graphics g) {
		super.draw(g);
		g.setColor(0xab5102);
		g.drawRect(getX() + 1, getY() + 1, 17, 17);
	}
}
