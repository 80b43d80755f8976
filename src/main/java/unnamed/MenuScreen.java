package unnamed;

/** A full-screen menu page over the scene; the right soft key goes back. */
public class MenuScreen extends PopupDialog {
	private boolean titleVisible = true;
	private boolean backgroundVisible = true;

	public int getMode() { return getState(); }
	public int getPhase() { return getState(); }
	public Scene getGame() { return getScene(); }
	public Scene getScreenManager() { return getScene(); }

	public void setTitleVisible(boolean visible) { titleVisible = visible; }
	public void setBackgroundVisible(boolean visible) { backgroundVisible = visible; }

	public void render(Graphics g) {
		if (backgroundVisible) {
			g.setColor(0);
			g.fillRect(getX(), getY(), getWidth(), getHeight());
		}
		super.render(g);
	}
}
