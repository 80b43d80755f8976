package unnamed;

/** The storage: bag items are put in, the 20 stored ones taken out. */
public class StorageScreen extends PanelScreen {
	public StorageScreen() {
		super("Thương khố", new String[] { "Bỏ vào", "Chi tiết", "Trở về" }, new String[] { "Lấy ra", "Chi tiết", "Trở về" },
				storage(), new ItemView(3));
	}

	private static InventoryItem[] storage() {
		InventoryItem[] items = new InventoryItem[20];
		for (int i = 0; i < items.length; i++)
			items[i] = Player.getStorage(i);
		return items;
	}
}
