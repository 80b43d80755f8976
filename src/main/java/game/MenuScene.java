/*
 * Builds the main menu as one dialog added to this scene: a frame, a centred title label, a
 * two-entry choice list and the two soft-key labels.
 */
package game;

import unnamed.ChoiceList;
import unnamed.CreateCharacterScreen;
import unnamed.Dialog;
import unnamed.FrameBackground;
import unnamed.Label;
import unnamed.PauseMenu;
import unnamed.Selectable;

/** The main menu: start (character select) and leave; the right soft key opens the settings. */
public class MenuScene extends unnamed.Scene {
	private static final String[] entries = { "Bắt đầu trò chơi", "Thoát trò chơi" };

	public MenuScene() {
		add(new Dialog() {
			public void buildLayout() {
				add(new FrameBackground(0, 0, getWidth(), getHeight()));
				add(new Label("Trang chủ", getWidth() >> 1, 40, 3, 0xab5102, 0xf7e4bf, true));
				add(new ChoiceList(this, entries, (getWidth() - 140) >> 1, 90, 140, 60));
				setButtons("Xác định", "Danh mục");
			}

			// Index 0, the first entry, adds the character creation screen over this scene; any
			// other index, here only the second, leaves the game.
			public void onAction(Selectable choice, String text) {
				if (choice.getIndex() == 0)
					getScene().add(new CreateCharacterScreen());
				else
					GameMIDlet.exit();
			}

			public boolean handleKey(int type, int key) {
				// A type 1 event with key 64 opens the PauseMenu over the scene and consumes the
				// key; every other key falls to the dialog's own handling.
				if (type == 1 && key == 64) {
					getScene().add(new PauseMenu(false));
					return true;
				}
				return super.handleKey(type, key);
			}
		});
	}
}
