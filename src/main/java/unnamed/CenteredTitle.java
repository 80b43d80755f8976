package unnamed;

/** The title of the quick-key column, centred on x. */
public class CenteredTitle extends Component {
	public CenteredTitle(int x, int y) {
		super(x, y, 0, 0);
	}

	public void draw(Graphics g) {
		g.drawOutlinedString("Phím tắt", getX(), getY(), Graphics.HCENTER | Graphics.TOP, 0xab5102, 0xf7e4bf);
	}
}
