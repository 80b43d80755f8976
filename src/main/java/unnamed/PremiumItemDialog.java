package unnamed;

/** The paid super buy (1) and super enhance (2) of an item. */
public class PremiumItemDialog extends ConfirmDialog {
	public PremiumItemDialog(int id, InventoryItem item) {
		super("", id);
	}
}
