package game;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import org.microemu.MIDletBridge;

import unnamed.Display;

/**
 * Starts the real MIDlet headless once a JVM. MicroEmulator loads the game through its own
 * MIDlet class loader (which gives the classes the phone's resource lookup), so a test runs its
 * body, a static method of the test class, inside that loader with play("name").
 */
public abstract class GameTest {
	public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
	private static boolean started;

	protected void play(String body) throws Throwable {
		if (!started) {
			started = true;
			org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--resizableDevice", "320", "240", "game.GameMIDlet" });
		}
		while (MIDletBridge.getCurrentMIDlet() == null)
			Thread.sleep(20);
		ClassLoader loader = MIDletBridge.getCurrentMIDlet().getClass().getClassLoader();
		try {
			loader.loadClass(getClass().getName()).getMethod(body).invoke(null);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** Presses and releases a key code (a digit key is its character). */
	protected static void press(int keyCode) {
		Display.getInstance().keyPressed(keyCode);
		Display.getInstance().keyReleased(keyCode);
	}

	protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.call()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** Waits until the current scene is of the given class. */
	protected static void waitForScene(final Class<?> scene) throws Exception {
		waitFor(scene.getName(), new Callable<Boolean>() {
			public Boolean call() {
				return scene.isInstance(Display.getInstance().getCurrent());
			}
		});
	}

	/** Lets the loop run n ticks. */
	protected static void ticks(int n) throws InterruptedException {
		Thread.sleep(n * Display.TICK_MS + 20);
	}
}
