package unnamed;

/** Asks to equip an item. */
public class EquipDialog extends Dialog {
	public EquipDialog(InventoryItem item) {
	}
}
