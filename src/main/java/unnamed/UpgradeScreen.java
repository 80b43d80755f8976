package unnamed;

/** The enhancement of bag and worn items for gold. */
public class UpgradeScreen extends PanelScreen {
	public UpgradeScreen() {
		super("Trang bị cường hóa", new String[] { "Cường hóa", "Chi tiết", "Trở về" },
				new String[] { "Cường hóa", "Chi tiết", "Trở về" }, null, new ItemView(2));
	}
}
