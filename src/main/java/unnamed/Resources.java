package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

/** Loads images, portraits and animations from /res/; a bare name gets the /res/ prefix. */
public final class Resources {
	public static String path(String name) {
		return name.startsWith("/") ? name : "/res/" + name;
	}

	public static Image loadImage(String name) {
		try {
			return Image.createImage(path(name));
		} catch (IOException e) {
			throw new RuntimeException("Missing image " + name);
		}
	}

	public static Image loadPhoto(String name) {
		return loadImage(name);
	}

	/** The bytes of an animation file. */
	public static byte[] loadAnimation(String name) {
		try {
			InputStream in = "".getClass().getResourceAsStream(path(name));
			DataInputStream data = new DataInputStream(in);
			byte[] bytes = new byte[in.available()];
			data.readFully(bytes);
			in.close();
			return bytes;
		} catch (Exception e) {
			throw new RuntimeException("Missing animation " + name);
		}
	}

	public static byte[] load(String name) {
		return loadAnimation(name);
	}

	public static void loadBackgrounds() {}
	public static void loadMaps() {}
	public static void loadAnimations() {}
}
