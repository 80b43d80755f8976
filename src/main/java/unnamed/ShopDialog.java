package unnamed;

/** The shop keeper. */
public class ShopDialog extends Dialog {
	public static final String[] talkLines = { "" };

	public static Scene getHost(ShopDialog shop) { return shop.getScene(); }
	public static TalkBox getTalkBox(ShopDialog shop) { return new TalkBox(); }
}
