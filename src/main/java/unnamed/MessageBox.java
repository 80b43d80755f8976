/*
 * Wraps the text into lines whenever setText runs, then reveals it two characters a tick.
 * Characters are counted across all the lines, so draw can cut the last visible line off part-way.
 * layout rewraps the text and reveals it whole, so isDone is true right after it.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Word-wrapped text (" | " starts a new line) that types itself out a few letters a tick;
 * layout() shows it whole at once.
 */
public class MessageBox extends Component {
	private String text;
	private String[] lines;
	private int color = 0xffffff;
	private int background = -1;
	private int anchor = Graphics.LEFT | Graphics.TOP;
	private int shown;
	private int length;

	public MessageBox(String text, int width, int height) {
		super(0, 0, width, height);
		setText(text);
	}

	public void setText(String text) {
		this.text = text;
		// Lines are wrapped to the component's width at the moment of the call. The spaces around
		// each '|' are trimmed off.
		lines = GameUtil.wrapText(text, Fonts.MAIN, '|', getWidth());
		length = 0;
		for (int i = 0; i < lines.length; i++)
			length += lines[i].length();
		shown = 0;
	}

	public void layout() {
		setText(text);
		finish();
	}

	public void relayout() { layout(); }
	public void setColor(int color) { this.color = color; }
	public void setBackground(int color) { background = color; }
	public void setAnchor(int anchor) { this.anchor = anchor; }
	public boolean isDone() { return shown >= length; }
	public void finish() { shown = length; }

	/** The height of the laid-out text. */
	public int getHeight() { return lines.length * Fonts.MAIN.getHeight(); }
	public int getContentHeight() { return getHeight(); }

	public void tick() {
		if (shown < length)
			shown += 2;
		super.tick();
	}

	public void draw(Graphics g) {
		Font f = Fonts.MAIN;
		if (background >= 0) {
			g.setColor(background);
			g.fillRect(getX(), getY(), getWidth(), getHeight());
		}
		g.setColor(color);
		int left = shown;
		for (int i = 0; i < lines.length && left > 0; i++) {
			// With lines "abc" and "de" and shown 4, "abc" is drawn whole, then "d".
			String line = lines[i].length() > left ? lines[i].substring(0, left) : lines[i];
			left -= lines[i].length();
			g.drawString(line, getX(), getY() + i * f.getHeight(), anchor);
		}
	}
}
