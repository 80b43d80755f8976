package unnamed;

/** One option line of an item. */
public final class ItemOption {
	public boolean isEmpty() { return true; }
	public int getId() { return 0; }
	public String describe(boolean full) { return ""; }
	public void drawName(Graphics g, int x, int y, int anchor) {}
	public void drawValue(Graphics g, int x, int y) {}
}
