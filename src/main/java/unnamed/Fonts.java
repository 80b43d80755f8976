package unnamed;

import javax.microedition.lcdui.Font;

/** The font the screens measure text with. */
public final class Fonts {
	public static final Font MAIN = Font.getDefaultFont();
	public static final Font normal = MAIN;
}
