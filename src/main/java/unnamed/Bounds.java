package unnamed;

/** A hit rectangle. */
public class Bounds {
	public int x, y, width, height;
}
