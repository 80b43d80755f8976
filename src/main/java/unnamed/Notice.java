/*
 * Draws its lines centred in a framed box in the middle of the scene; handleKey closes it on key
 * type 1 and returns true for every key.
 */
package unnamed;

/** A message box over the scene, one line an entry; any key closes it. */
public class Notice extends Dialog {
	private final String[] lines;

	public Notice(String text) {
		this(new String[] { text });
	}

	public Notice(String[] lines) {
		this.lines = lines;
	}

	public String[] getLines() {
		return lines;
	}

	public boolean handleKey(int type, int key) {
		if (type == 1)
			close();
		return true;
	}

	public void render(Graphics g) {
		int lineHeight = Fonts.MAIN.getHeight() + 2;
		// Box height is one font-height-plus-2 row per line plus 24 pixels of padding, e.g. two
		// lines of a 12-pixel font give 2*14+24 = 52.
		int h = lines.length * lineHeight + 24;
		int y = (getHeight() - h) >> 1;
		FrameBackground.draw(g, 16, y, getWidth() - 32, h);
		for (int i = 0; i < lines.length; i++)
			g.drawOutlinedString(lines[i], getWidth() >> 1, y + 12 + i * lineHeight, Graphics.HCENTER | Graphics.TOP, 0xab5102, 0xf7e4bf);
	}
}
