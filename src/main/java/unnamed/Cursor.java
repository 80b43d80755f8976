package unnamed;

/** The frame drawn around the selected slot; a CursorHandler makes it blink after a move. */
public class Cursor extends Component {
	public Cursor(int x, int y, int w, int h) {
		super(x, y, w, h);
	}

	public Cursor getAnimator() {
		return this;
	}

	public void setAnimation(CursorHandler handler) {
		if (getParent() != null)
			getParent().add(handler);
	}

	public void draw(Graphics g) {
		g.setColor(0xffff00);
		g.drawRect(getX(), getY(), getWidth() - 1, getHeight() - 1);
		g.drawRect(getX() + 1, getY() + 1, getWidth() - 3, getHeight() - 3);
	}
}
