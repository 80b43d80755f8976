/*
 * Starts on the splash screen with the sound volume set to 20, presses the right soft key at the
 * opening prompt, expects the volume to read 0, then waits for the main menu scene.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.Display;

public class StartTest extends GameTest {
	@Test
	public void promptKeySetsVolumeAndStartReachesMainMenu() throws Throwable {
		play("promptKeySetsVolumeAndStartReachesMainMenuInGame");
	}

	public static void promptKeySetsVolumeAndStartReachesMainMenuInGame() throws Exception {
		assertTrue(Display.getInstance().getCurrent().getScreen() instanceof SplashScreen);
		unnamed.Sound.setVolume(20);
		press(RIGHT_SOFT);
		assertEquals(0, unnamed.Sound.getVolume());
		waitForScene(MenuScene.class);
	}
}
