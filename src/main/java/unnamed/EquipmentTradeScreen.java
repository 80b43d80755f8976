package unnamed;

/** The equipment trade: the shop's fixed stock is bought, bag items are sold. */
public class EquipmentTradeScreen extends PanelScreen {
	public EquipmentTradeScreen() {
		super("Mua bán trang bị", new String[] { "Bán.", "Chi tiết", "Trở về" }, new String[] { "Mua", "Chi tiết", "Trở về" },
				InventoryItem.stock(0), new ItemView(0));
	}
}
