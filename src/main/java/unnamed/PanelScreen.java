package unnamed;

/** A shop screen: upper and lower item panels, the bag tabs, a cursor and a content panel. */
public class PanelScreen extends MenuScreen {
	private final Container upper = new Container();
	private final Container lower = new Container();
	private final Container action = new Container();
	private final Container content = new Container();
	private final Cursor cursor = new Cursor(0, 0, 24, 24);

	public Container getUpperPanel() { return upper; }
	public Container getLowerPanel() { return lower; }
	public Container getActionPanel() { return action; }
	public Container getContentPanel() { return content; }
	public Cursor getCursor() { return cursor; }
	public int getSelectedIndex() { return 0; }
	public Slot getSlot(int i) { return new Slot(InventoryItem.EMPTY, 0, 0); }
	public Slot getSecondarySlot(int i) { return getSlot(i); }
	public CharacterSlot getEquipSlot(int i) { return new CharacterSlot(new Bag(), 0, 0); }
	public void onSlotChanged(int selected) {}
}
