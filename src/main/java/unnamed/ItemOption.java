package unnamed;

/**
 * One option line of an item. A normal item's options are option kinds of itemvalue.dat with a
 * value; a unique or set item's option 0 is its own itembase record, whose text describes it.
 */
public final class ItemOption {
	int id = -1;
	int value;

	public boolean isEmpty() { return id < 0; }
	public int getId() { return id; }

	/** The text of the item record the option names (';' breaks lines); full adds the value. */
	public String describe(boolean full) {
		return GameData.itemBases[id].description + (full && value != 0 ? " +" + value : "");
	}

	public void drawName(Graphics g, int x, int y, int anchor) {
		g.drawOutlinedString(GameData.itemValues[id].name, x, y, anchor, InventoryItem.textColors[1], InventoryItem.outlineColors[1]);
	}

	public void drawValue(Graphics g, int x, int y) {
		g.setColor(0xffffff);
		g.drawString(InventoryItem.statNames[GameData.itemValues[id].stat] + " +" + value, x, y, Graphics.LEFT | Graphics.TOP);
	}
}
