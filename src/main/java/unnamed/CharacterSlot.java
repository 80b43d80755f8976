/*
 * Draws a 20 px numbered tab square for one Bag, filled in the accent colour while that bag is
 * shown and crossed in red while it stays locked.
 */
package unnamed;

/** A bag tab slot: its number, lit when shown, crossed while locked. */
public class CharacterSlot extends Slot {
	private final Bag bag;
	private final int number;

	public CharacterSlot(Bag bag, int x, int y) {
		super(InventoryItem.EMPTY, x, y);
		this.bag = bag;
		// The number comes from x on a 22 px pitch: x 0 gives 1, x 44 gives 3.
		number = x / 22 + 1;
	}

	public Bag getBag() { return bag; }

	public void draw(Graphics g) {
		g.setColor(bag.isActive() ? 0xab5102 : 0x201408);
		g.fillRect(getX(), getY(), 20, 20);
		g.setColor(0xf7e4bf);
		g.drawRect(getX(), getY(), 19, 19);
		g.drawString(String.valueOf(number), getX() + 10, getY() + 10, Graphics.HCENTER | Graphics.VCENTER);
		if (!bag.isUnlocked()) {
			g.setColor(0xff0000);
			g.drawLine(getX(), getY(), getX() + 19, getY() + 19);
			g.drawLine(getX() + 19, getY(), getX(), getY() + 19);
		}
	}
}
