package unnamed;

/**
 * The paid super buy (1) and super enhance (2) of an item: a purchase prompt through the billing
 * service; paid, the item is bought (into the bag, else storage) or raised to the top level.
 * Both may be bought again, so no unlock is kept.
 */
public class PremiumItemDialog extends ConfirmDialog {
	private final InventoryItem item;

	public PremiumItemDialog(int id, InventoryItem item) {
		super(id == 1 ? "Siêu mua " + item.getName() + " ?"
				: "Siêu cường hóa " + item.getName() + " lên cấp " + (InventoryItem.enhanceLevels.length - 1) + " ?", id);
		this.item = item;
	}

	protected boolean canBuy() {
		return getId() != 1 || Player.hasRoom();
	}

	protected void onPaid() {
		if (getId() == 1) {
			if (!Player.addToInventory(item))
				Player.putInStorage(item);
		} else {
			item.superEnhance();
			if (Player.isEquipped(item))
				Player.getStats().recalculate();
		}
		Player.save();
	}
}
