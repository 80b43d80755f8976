/*
 * Builds a dialog with a TalkBox greeting with the first talk line and a ShopMenu of the ten
 * OPTIONS. Both are positioned in the constructor and attached in buildLayout, and drawContent
 * paints their frames. The static getters give outside code a shop's scene and talk box.
 */
package unnamed;

/** The shop keeper: his speech on the left and the menu of his shops (ShopMenu) on the right. */
public class ShopDialog extends Dialog {
	public static final String[] talkLines = { "Chào mừng khách quý! Cần mua gì cứ nói.",
			"Đồ chưa giám định thì chưa biết tốt xấu, mang lại đây ta xem cho.",
			"Cường hóa càng cao càng dễ thất bại, cẩn thận túi tiền nhé.", "Nghe nói bảo vật độc nhất rơi ở những ải xa nhất.",
			"Mặc đủ ba món của một bộ sẽ có thêm sức mạnh.", "Mang theo đủ bình máu trước khi ra trận!" };
	private static final String[] OPTIONS = { "Đối thoại", "Mua bán trang bị", "Mua dược phẩm", "Thương khố", "Trang bị cường hóa",
			"Trang bị giám định", "Trang bị cá độ", "Mua sắm bảo vật", "Cứu cực cường hóa", "Rời đi" };

	private final TalkBox talkBox;
	private final ShopMenu menu;

	public ShopDialog() {
		// Menu height is one font-height-plus-1 row per option plus 24 pixels of padding, e.g. a
		// 12-pixel font gives 10*13+24 = 154.
		int h = OPTIONS.length * (Fonts.MAIN.getHeight() + 1) + 24;
		// The four-argument list takes its size; it is placed afterwards.
		menu = new ShopMenu(this, OPTIONS, 140, h);
		// The menu sits 148 pixels from the right edge and is centred vertically using the same
		// height.
		menu.setPosition(getWidth() - 148, (getHeight() - h) >> 1);
		talkBox = new TalkBox(getWidth() - 192);
		talkBox.setPosition(24, 56);
		talkBox.say(talkLines[0]);
		setButtons("Chọn", "Trở về");
	}

	public static Scene getHost(ShopDialog shop) { return shop.getScene(); }
	public static TalkBox getTalkBox(ShopDialog shop) { return shop.talkBox; }

	public void buildLayout() {
		add(talkBox);
		add(menu);
	}

	public void drawContent(Graphics g) {
		FrameBackground.draw(g, 8, 16, getWidth() - 168, 150);
		g.drawOutlinedString("Chủ tiệm", 24, 28, Graphics.LEFT | Graphics.TOP, 0xab5102, 0xf7e4bf);
		// This frame uses the menu's final bounds, so the menu has to be positioned before the
		// first draw.
		FrameBackground.draw(g, menu.getX() - 4, menu.getY(), menu.getWidth() + 8, menu.getHeight());
	}
}
