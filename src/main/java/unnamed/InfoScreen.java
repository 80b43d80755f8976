package unnamed;

/** About the game, a plain text page; back closes it. */
public class InfoScreen extends MenuScreen {
	public void buildLayout() {
		MessageBox text = new MessageBox("Thông tin | Trò chơi nhập vai hành động. Chọn nhân vật, vượt qua các ải trên bản đồ thế giới, làm nhiệm vụ, mua sắm và nâng cấp trang bị trong thành trấn. | Phiên bản 1.0", getWidth() - 24, 0);
		text.layout();
		text.setPosition(12, 12);
		add(text);
		setButtons(null, "Trở về");
	}
}
