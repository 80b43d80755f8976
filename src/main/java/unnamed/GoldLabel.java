package unnamed;

/** Shows an amount of gold. */
public class GoldLabel extends Component {
	public GoldLabel(int gold, int x, int y) {
		super(x, y, 0, 0);
	}
}
