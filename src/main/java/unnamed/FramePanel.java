package unnamed;

/** The framed, paged viewport of a battle. */
public class FramePanel extends Container {
	public FramePanel(DungeonScreen owner, int layout, int pages, int w, int h) {
		super(0, 0, w, h);
	}

	public byte getCurrentPage() { return 0; }
	public Container getPage(byte page) { return this; }
	public FramePanel getViewport() { return this; }
	public int getViewWidth() { return getWidth(); }
}
