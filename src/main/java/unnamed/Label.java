/*
 * Draws one line of text through the wrapper's drawString, outlined or plain, over an optional
 * filled rectangle.
 */
package unnamed;

/** One line of text at its position and anchor, outlined when asked, on an optional back colour. */
public class Label extends Component {
	private String text;
	private int anchor;
	/**
	 * Text defaults to white, and anchor 0 is drawn as TOP | LEFT by drawString.
	 */
	private int color = 0xffffff;
	private int outline;
	private boolean outlined;
	/**
	 * Any negative value skips the fill, so black (0) is still painted.
	 */
	private int backColor = -1;

	public Label(String text) {
		this.text = text;
	}

	public Label(String text, int x, int y, int anchor, int color, int outline, boolean outlined) {
		this(text);
		setPosition(x, y);
		this.anchor = anchor;
		this.color = color;
		this.outline = outline;
		this.outlined = outlined;
	}

	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
	public void setAnchor(int anchor) { this.anchor = anchor; }
	public void setTextColor(int color) { this.color = color; }
	public void setColor(int color) { setTextColor(color); }
	public void setBackColor(int color) { backColor = color; }

	public void draw(Graphics g) {
		// The fill covers the component's bounds, not the measured text.
		if (backColor >= 0) {
			g.setColor(backColor);
			g.fillRect(getX(), getY(), getWidth(), getHeight());
		}
		// The plain path sets the colour itself, and the outlined path leaves the colour set to
		// the text colour.
		if (outlined) {
			g.drawOutlinedString(text, getX(), getY(), anchor, color, outline);
		} else {
			g.setColor(color);
			g.drawString(text, getX(), getY(), anchor);
		}
	}
}
