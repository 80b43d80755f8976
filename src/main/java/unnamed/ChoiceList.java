package unnamed;

/**
 * A vertical list of text rows with a cursor. A pick goes to onSelect, onAction and then to the
 * owner's onMenuAction. Rows are Labels, so their colours can be set one by one.
 */
public class ChoiceList extends Container implements MenuList {
	private static final int PAD = 16;

	private final Dialog owner;
	private final Label[] items;
	private final boolean framed;
	private int selected;
	private boolean wrap;

	public ChoiceList(Dialog owner, String[] labels, int x, int y, int w, int h, boolean framed) {
		super(x, y, w, h);
		this.owner = owner;
		this.framed = framed;
		items = new Label[labels.length];
		int rowHeight = Fonts.MAIN.getHeight() + 1;
		for (int i = 0; i < labels.length; i++) {
			add(items[i] = new Label(labels[i]));
			items[i].setBounds(8, PAD + i * rowHeight, w - 16, rowHeight);
		}
	}

	public ChoiceList(Dialog owner, String[] labels, int x, int y, int w, int h) {
		this(owner, labels, x, y, w, h, true);
	}

	public ChoiceList(Dialog owner, String[] labels, int w, int h) {
		this(owner, labels, 0, 0, w, h, false);
	}

	public Dialog getOwner() { return owner; }
	public Dialog getDialog() { return owner; }
	public Scene getGame() { return getScene(); }
	public Scene getScreenManager() { return getScene(); }
	public Label getItem(int i) { return items[i]; }
	public int getSelected() { return selected; }
	public int getIndex() { return selected; }
	public void setWrap(boolean wrap) { this.wrap = wrap; }
	public void setLoop(boolean loop) { setWrap(loop); }

	public void setSelectedIndex(int index) {
		if (index >= 0 && index < items.length)
			selected = index;
	}

	/** Closes the list; it must be enabled again before it is reopened. */
	public void dismiss() {
		setEnabled(false);
		setActive(false);
	}

	public void refresh() { dismiss(); }

	protected void onSelect(String text) { onAction(text); }

	protected void onAction(String text) {
		if (owner != null)
			owner.onMenuAction(this, text);
	}

	public boolean handleKey(int type, int key) {
		if (type != 1)
			return false;
		switch (key) {
		case 1:
		case 2048:
			move(-1);
			return true;
		case 2:
		case 131072:
			move(1);
			return true;
		case 16:
		case 32:
		case 16384:
			if (isEnabled())
				onSelect(items[selected].getText());
			return true;
		case 64:
			// A list opened on its own over the scene closes on back.
			if (getParent() instanceof Scene) {
				dismiss();
				return true;
			}
		}
		return false;
	}

	private void move(int step) {
		int next = selected + step;
		if (next < 0)
			next = wrap ? items.length - 1 : 0;
		if (next >= items.length)
			next = wrap ? 0 : items.length - 1;
		selected = next;
	}

	public void render(Graphics g) {
		if (framed)
			FrameBackground.draw(g, getX(), getY(), getWidth(), getHeight());
		super.render(g);
		Label row = items[selected];
		g.setColor(0xf7e4bf);
		g.drawRect(getX() + row.getX() - 2, getY() + row.getY(), row.getWidth() + 3, row.getHeight());
	}
}
