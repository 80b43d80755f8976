package unnamed;

/**
 * The battle's frame: a background with the ground band of its layout (top, height, field width,
 * colour from DungeonScreen.getLayouts()) and one page as wide as the field, scrolled so that a
 * point stays in view.
 */
public class FramePanel extends Container {
	private final int[] layout;
	private final Container page;

	public FramePanel(DungeonScreen owner, int layout, int pages, int w, int h) {
		super(0, 0, w, h);
		this.layout = DungeonScreen.getLayouts()[layout];
		add(page = new Container(0, 0, this.layout[2], h));
	}

	public byte getCurrentPage() { return 0; }
	public Container getPage(byte page) { return this.page; }
	public FramePanel getViewport() { return this; }
	public int getViewWidth() { return page.getWidth(); }

	/** Centres x in the view, as far as the field reaches. */
	public void scrollTo(int x) {
		page.setPosition(-Math.max(0, Math.min(x - getWidth() / 2, page.getWidth() - getWidth())), 0);
	}

	public void draw(Graphics g) {
		g.setColor(0x181820);
		g.fillRect(getX(), getY(), getWidth(), getHeight());
		g.setColor(layout[3]);
		g.fillRect(getX(), getY() + layout[0], getWidth(), layout[1]);
		g.setColor(0x000000);
		for (int x = page.getX() % 40; x < getWidth(); x += 40)
			g.drawLine(getX() + x, getY() + layout[0], getX() + x + 20, getY() + layout[0] + layout[1] - 1);
	}
}
