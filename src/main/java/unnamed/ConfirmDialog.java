package unnamed;

/**
 * A purchase prompt for a paid unlock id: it shows its text and asks; the left soft key (or fire)
 * asks the billing service, the right one goes back. Only a paid answer unlocks.
 */
public class ConfirmDialog extends Dialog {
	private final MessageBox text;
	private final int id;

	public ConfirmDialog(String message, int id) {
		this.id = id;
		text = new MessageBox(message, getWidth() - 48, 0);
		text.layout();
		text.setPosition(24, (getHeight() - text.getHeight()) >> 1);
		setButtons("Mua", "Trở về");
	}

	public int getId() {
		return id;
	}

	public void buildLayout() {
		add(text);
	}

	public boolean handleKey(int type, int key) {
		if (type == 1 && (key == 32 || key == 16 || key == 16384)) {
			close();
			if (!canBuy())
				getScene().add(new Notice("Hành trang đã đầy"));
			else if (billing.Billing.purchase(id)) {
				onPaid();
				getScene().add(new Notice("Kích hoạt thành công"));
			} else {
				getScene().add(new Notice("Thanh toán không thành công"));
			}
			return true;
		}
		return super.handleKey(type, key);
	}

	/** Whether what is sold can be taken now; otherwise nothing is asked of the service. */
	protected boolean canBuy() {
		return true;
	}

	/** What a paid answer gives: the unlock, saved. */
	protected void onPaid() {
		Player.unlock(id);
		Player.save();
	}

	/** A screen of its own: what is below does not show through. */
	public void render(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		FrameBackground.draw(g, 16, text.getY() - 12, getWidth() - 32, text.getHeight() + 24);
		super.render(g);
	}
}
