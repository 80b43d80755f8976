package unnamed;

/** The keys 9, #, 0, * beside the four quick slots, 30 px apart. */
public class Icon extends Component {
	private static final String[] KEYS = { "9", "#", "0", "*" };

	public Icon(int x, int y) {
		super(x, y, 0, 0);
	}

	public void draw(Graphics g) {
		g.setColor(0xf7e4bf);
		for (int i = 0; i < KEYS.length; i++)
			g.drawString("Phím " + KEYS[i], getX(), getY() + i * 30, Graphics.LEFT | Graphics.TOP);
	}
}
