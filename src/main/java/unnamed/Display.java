package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

/**
 * The full-screen canvas: screen size, the current scene and the loop at 20 ticks a second. Keys
 * become masks: UP 1, DOWN 2, LEFT 4, RIGHT 8, FIRE 16, left soft 32, right soft 64, digit n
 * 1 << (9 + n), '*' 1 << 19, '#' 1 << 20.
 */
public final class Display extends Canvas implements Runnable {
	public static final int TICK_MS = 50;

	private static Display instance;

	private Scene current;
	private Graphics graphics;
	private int keyState;
	private Thread loop;

	public static Display getInstance() {
		if (instance == null)
			instance = new Display();
		return instance;
	}

	private Display() {
		setFullScreenMode(true);
	}

	/** Shows the canvas on the MIDlet's display and starts the loop once. */
	public void start(MIDlet midlet) {
		javax.microedition.lcdui.Display.getDisplay(midlet).setCurrent(this);
		if (loop == null) {
			loop = new Thread(this);
			loop.start();
		}
	}

	public int getScreenWidth() { return getWidth(); }
	public int getScreenHeight() { return getHeight(); }

	public Scene getCurrent() {
		return current;
	}

	/** Switches scenes; a notice still open in the old scene moves to the new one. */
	public synchronized void setCurrent(Scene scene) {
		Scene old = current;
		current = scene;
		if (old != null && old != scene) {
			Component top = old.getFront();
			if (top instanceof Notice)
				scene.add(top);
		}
		scene.onShow();
	}

	/** The keys held down now, as masks. */
	public int getKeyState() {
		return keyState;
	}

	/** One tick: while paused only the top of the scene (the pause screen) is updated. */
	public synchronized void step() {
		if (current == null)
			return;
		Component top = current.getFront();
		if (game.PauseScreen.paused && top != null)
			top.update();
		else
			current.update();
	}

	public void run() {
		while (true) {
			long start = System.currentTimeMillis();
			try {
				step();
			} catch (RuntimeException e) {
				e.printStackTrace();
				throw e;
			}
			repaint();
			long wait = TICK_MS - (System.currentTimeMillis() - start);
			try {
				Thread.sleep(wait > 5 ? wait : 5);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	protected synchronized void paint(javax.microedition.lcdui.Graphics g) {
		if (graphics == null)
			graphics = new Graphics(g);
		graphics.setGraphics(g);
		g.setColor(0);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (current != null)
			current.render(graphics);
	}

	/** Turns a key code into its mask. */
	public int toMask(int keyCode) {
		if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9)
			return 1 << (9 + keyCode - KEY_NUM0);
		switch (keyCode) {
		case KEY_STAR:
			return 1 << 19;
		case KEY_POUND:
			return 1 << 20;
		case -6:
			return 32;
		case -7:
			return 64;
		}
		switch (getGameAction(keyCode)) {
		case UP:
			return 1;
		case DOWN:
			return 2;
		case LEFT:
			return 4;
		case RIGHT:
			return 8;
		case FIRE:
			return 16;
		}
		return 0;
	}

	public synchronized void keyPressed(int keyCode) {
		int mask = toMask(keyCode);
		keyState |= mask;
		if (mask != 0 && current != null)
			current.keyPressed(1, mask);
	}

	public synchronized void keyReleased(int keyCode) {
		keyState &= ~toMask(keyCode);
	}

	/** Puts the pause screen over the scene when the game is hidden. */
	public synchronized void pause() {
		if (!game.PauseScreen.paused && current != null)
			current.add(new game.PauseScreen());
	}

	protected void hideNotify() {
		pause();
	}
}
