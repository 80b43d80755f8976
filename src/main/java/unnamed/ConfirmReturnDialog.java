package unnamed;

/** Asks before the game returns to the main menu; no closes it (and keeps a pause under it paused). */
public class ConfirmReturnDialog extends Dialog {
	public ConfirmReturnDialog() {
		setButtons("Có", "Không");
	}

	public boolean handleKey(int type, int key) {
		if (type == 1 && (key == 32 || key == 16 || key == 16384)) {
			close();
			game.PauseScreen.paused = false;
			getScene().add(new game.LoadingScreen(new game.MenuScene()));
			return true;
		}
		if (type == 1 && key == 64)
			for (int i = 0; i < getScene().getChildren().size(); i++)
				if (getScene().getChildren().elementAt(i) instanceof game.PauseScreen)
					game.PauseScreen.paused = true;
		return super.handleKey(type, key);
	}

	public void render(Graphics g) {
		// its soft keys cover the ones of what lies under it
		g.setColor(0);
		g.fillRect(0, getHeight() - Fonts.MAIN.getHeight() - 2, getWidth(), Fonts.MAIN.getHeight() + 2);
		FrameBackground.draw(g, 16, (getHeight() >> 1) - 24, getWidth() - 32, 48);
		g.drawOutlinedString("Trở về menu chính?", getWidth() >> 1, getHeight() >> 1, Graphics.HCENTER | Graphics.VCENTER, 0xab5102, 0xf7e4bf);
		super.render(g);
	}
}
