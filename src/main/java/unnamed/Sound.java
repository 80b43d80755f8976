package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/** The music: one looping player and the volume (0 off, 20 low, 40 loud) the menus set. */
public final class Sound {
	private static int volume = 40;
	private static Player player;

	public static int getVolume() {
		return volume;
	}

	public static void setVolume(int level) {
		volume = level;
		if (player != null) {
			VolumeControl control = (VolumeControl) player.getControl("VolumeControl");
			if (control != null)
				control.setLevel(level);
		}
	}

	/** Plays a MIDI resource in a loop, where the device can play it. */
	public static void play(String path) {
		stop();
		try {
			player = Manager.createPlayer("".getClass().getResourceAsStream(path), "audio/midi");
			player.realize();
			player.setLoopCount(-1);
			setVolume(volume);
			player.start();
		} catch (Exception e) {
			player = null;
		}
	}

	public static void stop() {
		if (player != null) {
			player.close();
			player = null;
		}
	}
}
