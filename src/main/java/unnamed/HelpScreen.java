package unnamed;

/** The keys of the game, a plain text page; back closes it. */
public class HelpScreen extends MenuScreen {
	private final String text;

	public HelpScreen() {
		this("Trợ giúp | Phím mũi tên hoặc 2, 4, 6, 8: di chuyển, chọn. | Phím giữa hoặc 5: xác nhận, tấn công. | 9, #, 0, *: kỹ năng nhanh. | Phím mềm trái: xác định. Phím mềm phải: trở về, menu trò chơi.");
	}

	protected HelpScreen(String text) {
		this.text = text;
	}

	public void buildLayout() {
		MessageBox box = new MessageBox(text, getWidth() - 24, 0);
		box.layout();
		box.setPosition(12, 12);
		add(box);
		setButtons(null, "Trở về");
	}
}
