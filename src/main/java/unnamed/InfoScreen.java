package unnamed;

/** About the game, a plain text page like the help; back closes it. */
public class InfoScreen extends HelpScreen {
	public InfoScreen() {
		super("Thông tin | Trò chơi nhập vai hành động. Chọn nhân vật, vượt qua các ải trên bản đồ thế giới, làm nhiệm vụ, mua sắm và nâng cấp trang bị trong thành trấn. | Phiên bản 1.0");
	}
}
