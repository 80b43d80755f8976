package unnamed;

/** A bag tab slot. */
public class CharacterSlot extends Slot {
	private final Bag bag;

	public CharacterSlot(Bag bag, int x, int y) {
		super(InventoryItem.EMPTY, x, y);
		this.bag = bag;
	}

	public Bag getEnhancement() { return bag; }
}
