package unnamed;

/** The purchase of a paid upgrade by id. */
public class ItemUseScreen extends ConfirmDialog {
	public ItemUseScreen(int id) {
		super("", id);
	}
}
