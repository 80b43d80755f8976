package unnamed;

public class CenteredTitle extends Component {
	public CenteredTitle(int x, int y) {
		super(x, y, 0, 0);
	}
}
