package unnamed;

/** The treasure shop: unique and set items, bought with the paid super buy. */
public class TreasureShopScreen extends PanelScreen {
	public TreasureShopScreen() {
		super("Mua sắm bảo vật", new String[] { "Chi tiết", "Trở về" }, new String[] { "Siêu mua", "Chi tiết", "Trở về" },
				InventoryItem.stock(1), new ItemView(3));
	}
}
