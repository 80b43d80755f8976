package unnamed;

/**
 * A layer with a state: 0 slides in, 1 is idle and takes keys, 2 slides out, then it goes
 * inactive. It owns soft-key labels and receives the picks of its lists.
 */
public class Dialog extends Container {
	private byte state;
	private String leftButton;
	private String rightButton;

	public Dialog() {
		setBounds(0, 0, Display.getInstance().getWidth(), Display.getInstance().getHeight());
	}

	public byte getState() { return state; }
	public void setState(byte state) { this.state = state; }

	/** Slides out, then goes inactive. */
	public void close() { setState((byte) 2); }

	public void hide(boolean shown) { setActive(shown); }

	public Scene getDisplay() { return getScene(); }
	public Scene getController() { return getScene(); }

	public void setButtons(String left, String right) {
		leftButton = left;
		rightButton = right;
	}

	public void setSoftKeys(String left, String right) { setButtons(left, right); }

	/** State 1 runs the content; states 0 and 2 run the slide. */
	public void tick() {
		if (state == 1)
			super.tick();
		else
			updateScroll();
	}

	/** The default slide is immediate. */
	public void updateScroll() {
		if (state == 0)
			setState((byte) 1);
		else if (state == 2)
			setActive(false);
	}

	/** Only the idle state takes keys; the right soft key closes. */
	public boolean keyPressed(int type, int key) {
		return state == 1 && super.keyPressed(type, key);
	}

	public boolean handleKey(int type, int key) {
		if (type == 1 && key == 64) {
			close();
			return true;
		}
		return super.handleKey(type, key);
	}

	/** List picks: onMenuAction, onSelect, onAction. */
	public void onMenuAction(MenuList menu, String selected) { onSelect((Selectable) menu, selected); }
	public void onSelect(Selectable selected, String text) { onAction(selected, text); }
	public void onAction(Selectable choice, String action) {}

	public void render(Graphics g) {
		super.render(g);
		g.setColor(0xffffff);
		if (leftButton != null)
			g.drawString(leftButton, getX() + 2, getY() + getHeight() - 2, Graphics.LEFT | Graphics.BOTTOM);
		if (rightButton != null)
			g.drawString(rightButton, getX() + getWidth() - 2, getY() + getHeight() - 2, Graphics.RIGHT | Graphics.BOTTOM);
	}
}
