package unnamed;

/** An amount of gold: a coin, then the number. */
public class PriceLabel extends Label {
	public PriceLabel(String text) {
		super(text);
	}

	/** The amount at (x, y) in a box w wide. */
	public static PriceLabel create(int price, int x, int w, int y, int anchor) {
		PriceLabel label = new PriceLabel(String.valueOf(price));
		label.setBounds(x, y, w, Fonts.MAIN.getHeight());
		return label;
	}

	public void draw(Graphics g) {
		g.setColor(0xffd700);
		g.fillRect(getX(), getY() + 4, 8, 8);
		g.drawOutlinedString(getText(), getX() + 12, getY(), Graphics.LEFT | Graphics.TOP, 0xffe060, 0x402000);
	}
}
