package unnamed;

import java.util.Vector;

/**
 * The battle field holding the actors and effects: they move only while the battle runs, and are
 * drawn from the back.
 */
public class FieldLayer extends Container {
	public FieldLayer(int x, int y, int w, int h) {
		super(x, y, w, h);
	}

	public void tick() {
		if (((DungeonScreen) getScene()).isRunning())
			super.tick();
		Vector c = getChildren();
		for (int i = 1; i < c.size(); i++)
			for (int j = i; j > 0 && bottom(c.elementAt(j - 1)) > bottom(c.elementAt(j)); j--) {
				c.insertElementAt(c.elementAt(j), j - 1);
				c.removeElementAt(j + 1);
			}
	}

	/** Drawn from the back: the lower its feet, the later. */
	private static int bottom(Object c) {
		return ((Component) c).getY() + ((Component) c).getHeight();
	}

	public void addEffect(Component effect) { add(effect); }
}
