package unnamed;

/** A price. */
public class PriceLabel extends Label {
	public PriceLabel(String text) {
		super(text);
	}

	public static PriceLabel create(int price, int x, int y, int w, int anchor) { return new PriceLabel(String.valueOf(price)); }
}
