/*
 * Forwards drawing calls to a wrapped lcdui Graphics, which setGraphics can swap for another, and
 * fills in the anchors lcdui needs. Images given anchor 0 are drawn top-left, and text with no
 * vertical or horizontal anchor gets TOP or LEFT. drawOutlinedString builds on drawString by
 * drawing the same text five times.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/** Wraps the lcdui Graphics and adds the outlined text the screens draw. */
public class Graphics {
	public static final int HCENTER = 1, VCENTER = 2, LEFT = 4, RIGHT = 8, TOP = 16, BOTTOM = 32;

	private javax.microedition.lcdui.Graphics g;

	public Graphics(javax.microedition.lcdui.Graphics g) {
		this.g = g;
	}

	public void setGraphics(javax.microedition.lcdui.Graphics g) { this.g = g; }
	public void setColor(int rgb) { g.setColor(rgb); }
	public void fillRect(int x, int y, int w, int h) { g.fillRect(x, y, w, h); }
	public void drawRect(int x, int y, int w, int h) { g.drawRect(x, y, w, h); }
	public void drawLine(int x1, int y1, int x2, int y2) { g.drawLine(x1, y1, x2, y2); }
	public void translate(int dx, int dy) { g.translate(dx, dy); }
	public Font getFont() { return g.getFont(); }

	/**
	 * A null image draws nothing, and an anchor of 0 becomes TOP | LEFT.
	 */
	public void drawImage(Image img, int x, int y, int anchor) {
		if (img != null)
			g.drawImage(img, x, y, anchor == 0 ? TOP | LEFT : anchor);
	}

	public void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
		if (img != null)
			g.drawRegion(img, sx, sy, w, h, transform, x, y, anchor == 0 ? TOP | LEFT : anchor);
	}

	/** Text with any anchor: VCENTER, which lcdui refuses for text, is placed here. */
	public void drawString(String s, int x, int y, int anchor) {
		// VCENTER text moves up by half the font height and is then drawn as TOP; for example,
		// with a 14 px font, y 50 becomes 43.
		if ((anchor & VCENTER) != 0) {
			y -= g.getFont().getHeight() >> 1;
			anchor = (anchor & ~VCENTER) | TOP;
		}
		// With none of TOP, BOTTOM or the 64 bit set, the text is placed by its top.
		if ((anchor & (TOP | BOTTOM | 64)) == 0)
			anchor |= TOP;
		if ((anchor & (LEFT | RIGHT | HCENTER)) == 0)
			anchor |= LEFT;
		g.drawString(s, x, y, anchor);
	}

	/** Text in one colour with a one-pixel outline in the other. */
	public void drawOutlinedString(String s, int x, int y, int anchor, int color, int outline) {
		// The outline colour goes down first at four one-pixel offsets, and the main colour goes
		// last so that it covers the middle. Afterwards the colour stays set to color.
		g.setColor(outline);
		drawString(s, x - 1, y, anchor);
		drawString(s, x + 1, y, anchor);
		drawString(s, x, y - 1, anchor);
		drawString(s, x, y + 1, anchor);
		g.setColor(color);
		drawString(s, x, y, anchor);
	}
}
