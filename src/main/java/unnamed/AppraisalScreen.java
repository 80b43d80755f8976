package unnamed;

/** The appraisal of bag and worn items: the fee, then the stats found. */
public class AppraisalScreen extends PanelScreen {
	public AppraisalScreen() {
		super("Trang bị giám định", new String[] { "Giám định", "Chi tiết", "Trở về" },
				new String[] { "Giám định", "Chi tiết", "Trở về" }, null, new AppraisalPanel(InventoryItem.EMPTY, 8, 28));
	}
}
