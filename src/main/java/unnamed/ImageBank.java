/*
 * Lazily creates one shared instance; its arrow image stays null until assigned.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/** Shared UI images. */
public final class ImageBank {
	private static ImageBank instance;
	public Image arrowImage;

	public static ImageBank getInstance() {
		if (instance == null)
			instance = new ImageBank();
		return instance;
	}
}
