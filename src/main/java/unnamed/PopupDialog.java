package unnamed;

/** A framed dialog laid out with addComponent. */
public class PopupDialog extends Dialog {
	public void addComponent(Component c) {
		add(c);
	}
}
