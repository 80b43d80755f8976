package unnamed;

/** The shared images, loaded once at start. */
public final class ResourceCache {
	private static ResourceCache instance;

	public static ResourceCache getInstance() {
		if (instance == null)
			instance = new ResourceCache();
		return instance;
	}

	public void load() {
		ImageBank.getInstance().arrowImage = Resources.loadImage("/res/arrow.png");
	}
}
