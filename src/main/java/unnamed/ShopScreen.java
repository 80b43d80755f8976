package unnamed;

/** The equipment gamble: items of the stages reached, not identified, at five times the price. */
public class ShopScreen extends PanelScreen {
	public ShopScreen() {
		super("Trang bị cá độ", new String[] { "Chi tiết", "Trở về" }, new String[] { "Bác thải", "Chi tiết", "Trở về" },
				InventoryItem.stock(2), new ItemView(1));
	}
}
