package unnamed;

import java.util.Vector;

/** A component whose children are placed, updated and drawn relative to its own origin. */
public class Container extends Component {
	private final Vector children = new Vector();

	public Container() {
	}

	public Container(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	/** Moves the child here from any old parent and calls its attach hooks. */
	public void add(Component c) {
		if (c.getParent() != null)
			c.getParent().remove(c);
		children.addElement(c);
		c.setParent(this);
		c.setActive(true);
		c.onAdded(this);
	}

	public void remove(Component c) {
		children.removeElement(c);
		c.setParent(null);
	}

	/** Drops every child. */
	public void clearItems() {
		while (!children.isEmpty())
			remove((Component) children.lastElement());
	}

	public Vector getChildren() {
		return children;
	}

	/** The topmost child that is active and shown, or null. */
	public Component getFront() {
		for (int i = children.size() - 1; i >= 0; i--) {
			Component c = (Component) children.elementAt(i);
			if (c.isActive() && c.isShown())
				return c;
		}
		return null;
	}

	/** Freezes or releases the whole scene this container is in. */
	public void setFrozen(boolean frozen) {
		Scene s = getScene();
		if (s != null)
			s.frozen = frozen;
	}

	public boolean isFrozen() {
		Scene s = getScene();
		return s != null && s.frozen;
	}

	/** Updates the active children and drops the inactive ones. */
	public void tick() {
		super.tick();
		Component[] list = snapshot();
		for (int i = 0; i < list.length; i++) {
			if (list[i].isActive() && list[i].getParent() == this)
				list[i].update();
			if (!list[i].isActive() && list[i].getParent() == this)
				remove(list[i]);
		}
	}

	public void render(Graphics g) {
		super.render(g);
		g.translate(getX(), getY());
		Component[] list = snapshot();
		for (int i = 0; i < list.length; i++)
			if (list[i].isShown() && list[i].isActive())
				list[i].render(g);
		g.translate(-getX(), -getY());
	}

	/** Gives the key to the children from the top down until one takes it. */
	public boolean handleKey(int type, int key) {
		Component[] list = snapshot();
		for (int i = list.length - 1; i >= 0; i--)
			if (list[i].isActive() && list[i].isShown() && list[i].keyPressed(type, key))
				return true;
		return false;
	}

	private Component[] snapshot() {
		Component[] list = new Component[children.size()];
		children.copyInto(list);
		return list;
	}
}
