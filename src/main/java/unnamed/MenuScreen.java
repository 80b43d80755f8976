package unnamed;

/** A full-screen menu page over the scene; the right soft key goes back. */
public class MenuScreen extends PopupDialog {
	private boolean backgroundVisible = true;

	public int getMode() { return getState(); }
	public int getPhase() { return getState(); }
	public Scene getGame() { return getScene(); }
	public Scene getScreenManager() { return getScene(); }

	/** A menu page draws no title, so there is none to hide. */
	public void setTitleVisible(boolean visible) {}
	public void setBackgroundVisible(boolean visible) { backgroundVisible = visible; }

	public void render(Graphics g) {
		if (backgroundVisible) {
			g.setColor(0);
			g.fillRect(getX(), getY(), getWidth(), getHeight());
		}
		super.render(g);
	}
}
