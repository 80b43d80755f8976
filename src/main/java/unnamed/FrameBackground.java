/*
 * Paints a framed panel with a dark fill, a two-pixel outer border and a light line inset three
 * pixels. The static draw serves callers without an instance; the instance draw uses its own
 * bounds.
 */
package unnamed;

/** The framed panel drawn behind menus and boxes. */
public class FrameBackground extends Component {
	/**
	 * Content starts one pixel inside the light line, which is drawn at offset 3.
	 */
	private static final int BORDER = 4;

	public FrameBackground(int x, int y, int w, int h) {
		super(x, y, w, h);
	}

	public int getInnerX() { return getX() + BORDER; }
	public int getInnerY() { return getY() + BORDER; }

	public static void draw(Graphics g, int x, int y, int w, int h) {
		g.setColor(0x3c2814);
		g.fillRect(x, y, w, h);
		g.setColor(0xab5102);
		g.drawRect(x, y, w - 1, h - 1);
		g.drawRect(x + 1, y + 1, w - 3, h - 3);
		g.setColor(0xf7e4bf);
		g.drawRect(x + 3, y + 3, w - 7, h - 7);
	}

	public void draw(Graphics g) {
		draw(g, getX(), getY(), getWidth(), getHeight());
	}
}
