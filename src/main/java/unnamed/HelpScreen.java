package unnamed;

/** The keys of the game, a plain text page; back closes it. */
public class HelpScreen extends MenuScreen {
	public void buildLayout() {
		MessageBox text = new MessageBox("Trợ giúp | Phím mũi tên hoặc 2, 4, 6, 8: di chuyển, chọn. | Phím giữa hoặc 5: xác nhận, tấn công. | 9, #, 0, *: kỹ năng nhanh. | Phím mềm trái: xác định. Phím mềm phải: trở về, menu trò chơi.", getWidth() - 24, 0);
		text.layout();
		text.setPosition(12, 12);
		add(text);
		setButtons(null, "Trở về");
	}
}
