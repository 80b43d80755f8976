package game;

import unnamed.ChoiceList;
import unnamed.Dialog;
import unnamed.FrameBackground;
import unnamed.GameMenu;
import unnamed.Player;
import unnamed.Selectable;
import unnamed.StageSelect;

/** The world map: the stage select and the way to the town; the right soft key opens the game menu. */
public class WorldMapScreen extends unnamed.Scene {
	private static final String[] entries = { "Chọn ải", "Thành trấn" };
	private static final String[] difficultyNames = { "Bình thường", "Ác mộng", "Địa ngục" };

	public WorldMapScreen() {
		add(new Dialog() {
			public void buildLayout() {
				add(new ChoiceList(this, entries, (getWidth() - 140) >> 1, 110, 140, 60));
				setButtons("Xác định", "Danh mục");
			}

			public void draw(unnamed.Graphics g) {
				FrameBackground.draw(g, 0, 0, getWidth(), getHeight());
				g.drawOutlinedString("Bản đồ thế giới", getWidth() >> 1, 16, 17, 0xab5102, 0xf7e4bf);
				g.setColor(0xffffff);
				g.drawString(unnamed.GameData.heroBases[Player.getSelected()].name + " - " + difficultyNames[Player.getDifficulty()], 16, 48, 20);
				g.drawString("Ải đã mở: " + (Player.getMaxStage() + 1), 16, 68, 20);
			}

			public void onAction(Selectable choice, String text) {
				if (choice.getIndex() == 0)
					getScene().add(new StageSelect());
				else
					getScene().add(new LoadingScreen(new Town()));
			}

			public boolean handleKey(int type, int key) {
				if (type == 1 && key == 64) {
					getScene().add(new GameMenu(true));
					return true;
				}
				return super.handleKey(type, key);
			}
		});
	}

	/** The character played here has a record to continue from now on. */
	public void onShow() {
		Player.getCurrent().setOpen(true);
		Player.save();
	}
}
