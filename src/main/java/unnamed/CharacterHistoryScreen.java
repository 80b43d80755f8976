/*
 * Lays out a frame, a centred name and title label, and one message box with the job's
 * description, level, experience and highest stage.
 */
package unnamed;

/** The current character's story: name, title, description and progress. */
public class CharacterHistoryScreen extends MenuScreen {
	public CharacterHistoryScreen() {
		setButtons(null, "Trở về");
	}

	protected void buildLayout(Container parent) {
		CharacterStats player = Player.getCurrent();
		HeroBase hero = GameData.heroBases[player.getJob()];
		add(new FrameBackground(0, 0, getWidth(), getHeight()));
		add(new Label(hero.name + " - " + hero.title, getWidth() >> 1, 12, Graphics.HCENTER | Graphics.TOP, 0xab5102, 0xf7e4bf, true));
		// The stored max stage is shown plus one, so a stored 0 reads as stage 1.
		MessageBox text = new MessageBox(hero.description + " | Cấp " + player.getLevel() + ", kinh nghiệm "
				+ player.getExp() + "/" + player.getMaxExp() + ". | Ải cao nhất: " + (Player.getMaxStage() + 1),
				getWidth() - 32, 0);
		text.layout();
		text.setPosition(16, 40);
		add(text);
	}
}
