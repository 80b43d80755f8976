package unnamed;

/**
 * Base of everything drawn: bounds relative to the parent, active (kept and updated) and shown
 * (drawn and given keys), and the hook chains that the screens override.
 */
public class Component {
	private int x, y, width, height;
	private Container parent;
	private boolean active = true;
	private boolean shown = true;
	private boolean enabled = true;

	public Component() {
	}

	public Component(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
	}

	public int getX() { return x; }
	public int getY() { return y; }
	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public int getLeft() { return x; }
	public int getTop() { return y; }
	public int getRight() { return x + width; }
	public int getBottom() { return y + height; }
	public int getDrawX() { return x; }
	public int getDrawY() { return y; }

	/** Position on the screen: the parents' origins added up. */
	public int getAbsX() { return parent == null ? x : parent.getAbsX() + x; }
	public int getAbsY() { return parent == null ? y : parent.getAbsY() + y; }

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setBounds(int x, int y, int width, int height) {
		setPosition(x, y);
		setSize(width, height);
	}

	public void setFrame(int x, int y, int width, int height) { setBounds(x, y, width, height); }

	public void moveBy(int dx, int dy) { setPosition(x + dx, y + dy); }

	public void translate(int dx, int dy) { moveBy(dx, dy); }

	public Container getParent() { return parent; }

	void setParent(Container parent) { this.parent = parent; }

	public Scene getScene() {
		Component c = this;
		while (c != null && !(c instanceof Scene))
			c = c.getParent();
		return (Scene) c;
	}

	public boolean isActive() { return active; }
	public void setActive(boolean active) { this.active = active; }
	public boolean isShown() { return shown; }
	public void setShown(boolean shown) { this.shown = shown; }
	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }

	/** Attach hooks, called by Container.add. */
	public void onAdded(Container parent) {
		initScreen(parent);
		build(parent);
		buildLayout(parent);
		onEnter(parent);
		buildLayout();
	}

	protected void initScreen(Container parent) {}
	protected void build(Container parent) {}
	protected void buildLayout(Container parent) {}
	protected void onEnter(Container parent) {}
	public void buildLayout() {}

	/** Tick chain: update, tick, onUpdate. */
	public void update() { tick(); }
	public void tick() { onUpdate(); }
	protected void onUpdate() {}

	/** Paint chain: render, onRender, draw, drawContent, drawInfo; drawn at getX/getY in the parent's space. */
	public void render(Graphics g) { onRender(g); }
	protected void onRender(Graphics g) { draw(g); }
	public void draw(Graphics g) { drawContent(g); }
	public void drawContent(Graphics g) { drawInfo(g); }
	public void drawInfo(Graphics g) {}

	/** Key chain (type 1 = pressed, key = mask): keyPressed, onKeyPressed, onKey, handleKey. */
	public boolean keyPressed(int type, int key) { return onKeyPressed(type, key); }
	public boolean onKeyPressed(int type, int key) { return onKey(type, key); }
	public boolean onKey(int type, int key) { return handleKey(type, key); }
	public boolean handleKey(int type, int key) { return false; }
}
