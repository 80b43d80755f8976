package unnamed;

/** The game menu, opened by a soft key in town, on the world map and in battle. */
public class GameMenu extends MenuScreen {
	public GameMenu(boolean fromGame) {
	}
}
