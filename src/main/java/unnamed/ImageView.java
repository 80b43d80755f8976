package unnamed;

import javax.microedition.lcdui.Image;

/** Draws an image, or a region of it, at its position with an anchor and a transform. */
public class ImageView extends Component {
	private Image image;
	private int srcX, srcY, srcW = -1, srcH;
	private int transform;
	private int anchor = Graphics.LEFT | Graphics.TOP;

	public ImageView(Image image) {
		setImage(image);
	}

	public ImageView(Image image, int srcX, int srcY, int w, int h, int x, int y) {
		this.image = image;
		this.srcX = srcX;
		this.srcY = srcY;
		srcW = w;
		srcH = h;
		setBounds(x, y, w, h);
	}

	public void setImage(Image image) {
		this.image = image;
		if (image != null)
			setSize(image.getWidth(), image.getHeight());
	}

	public void setTransform(int transform) { this.transform = transform; }
	public void setFlags(int anchor) { this.anchor = anchor; }
	public void setAlign(int anchor) { setFlags(anchor); }

	/** A disabled view is not drawn. */
	public void draw(Graphics g) {
		if (image == null || !isEnabled())
			return;
		if (srcW >= 0)
			g.drawRegion(image, srcX, srcY, srcW, srcH, transform, getX(), getY(), anchor);
		else
			g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, getX(), getY(), anchor);
	}
}
