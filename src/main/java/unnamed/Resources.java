package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Loads and keeps images, portraits and animations from /res/ (a bare name gets the prefix). The
 * start preloads the backgrounds, maps and animations that the screens name, so a missing file
 * stops the start.
 */
public final class Resources {
	private static final Hashtable cache = new Hashtable();

	public static String path(String name) {
		return name.startsWith("/") ? name : "/res/" + name;
	}

	public static Image loadImage(String name) {
		Image image = (Image) cache.get(path(name));
		if (image == null) {
			try {
				image = Image.createImage(path(name));
			} catch (IOException e) {
				throw new RuntimeException("Missing image " + name);
			}
			cache.put(path(name), image);
		}
		return image;
	}

	public static Image loadPhoto(String name) {
		return loadImage(name);
	}

	/** The bytes of an animation file (.xma). */
	public static byte[] loadAnimation(String name) {
		byte[] data = (byte[]) cache.get(path(name));
		if (data == null) {
			try {
				InputStream in = "".getClass().getResourceAsStream(path(name));
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				for (int b = in.read(); b >= 0; b = in.read())
					out.write(b);
				in.close();
				data = out.toByteArray();
			} catch (Exception e) {
				throw new RuntimeException("Missing animation " + name);
			}
			cache.put(path(name), data);
		}
		return data;
	}

	public static byte[] load(String name) {
		return loadAnimation(name);
	}

	public static void loadBackgrounds() {
		loadImage("/res/create_background.img");
	}

	public static void loadMaps() {
		loadImage("world_mini_stage.img");
	}

	public static void loadAnimations() {
		String[] names = CreateCharacterScreen.modelFiles;
		for (int i = 0; i < names.length; i++)
			loadAnimation(names[i]);
		loadAnimation("DEADknight.xma");
		loadAnimation("jb.xma");
	}
}
