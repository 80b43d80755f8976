package unnamed;

/**
 * The game menu, opened by a soft key in town, on the world map and in battle: the screens
 * nothing else opens, the pause menu and, from the town, the world map. A pick closes it.
 */
public class GameMenu extends MenuScreen {
	private static final String[] entries = { "Túi đồ", "Kỹ năng", "Điểm kỹ năng", "Nhân vật", "Nâng cấp", "Tạm dừng", "Bản đồ thế giới" };
	private final boolean fromGame;

	public GameMenu(boolean fromGame) {
		this.fromGame = fromGame;
	}

	public void buildLayout() {
		String[] labels = new String[fromGame ? 6 : 7];
		System.arraycopy(entries, 0, labels, 0, labels.length);
		add(new FrameBackground(0, 0, getWidth(), getHeight()));
		add(new ChoiceList(this, labels, 0, 0, getWidth(), getHeight(), false));
		setButtons("Xác định", "Trở về");
	}

	public void onAction(Selectable choice, String text) {
		Component next;
		switch (choice.getIndex()) {
		case 0:
			next = new InventoryScreen();
			break;
		case 1:
			next = new EquipmentScreen();
			break;
		case 2:
			next = new SkillAllocationScreen();
			break;
		case 3:
			next = new CharacterInfoMenu();
			break;
		case 4:
			next = new UpgradeMenu();
			break;
		case 5:
			next = new PauseMenu(fromGame);
			break;
		default:
			next = new game.LoadingScreen(new game.WorldMapScreen());
		}
		close();
		getGame().open(next);
	}
}
