package unnamed;

import screen.ScreenPush;

/**
 * One stack a scene: its own content, its screen (kept at the bottom, replaced by setScreen) and
 * what is opened on top. Keys go to the topmost active component only.
 */
public class Scene extends Container {
	private Component screen;
	boolean frozen;

	public Scene() {
		super(0, 0, Display.getInstance().getWidth(), Display.getInstance().getHeight());
	}

	/** Replaces the screen, so the old one is no longer updated, and starts the new one. */
	public void setScreen(Component screen) {
		if (this.screen != null)
			remove(this.screen);
		this.screen = screen;
		add(screen);
		getChildren().removeElement(screen);
		getChildren().insertElementAt(screen, 0);
	}

	public Component getScreen() {
		return screen;
	}

	/** Every way the files open something on top ends here. */
	public void showDialog(Component c) { add(c); }
	public void open(Component c) { add(c); }
	public void show(Component c) { add(c); }
	public void showNotice(Notice n) { add(n); }

	/** Opens the screen that a ScreenPush asks for. */
	public void dispatch(ScreenPush push) {
		add(ScreenFactory.create(push.getRequest().getId(), push.getRequest().getArg()));
	}

	/** Called when the scene becomes the current one. */
	public void onShow() {
	}

	public boolean keyPressed(int type, int key) {
		Component top = getFront();
		return top != null && top.keyPressed(type, key);
	}
}
