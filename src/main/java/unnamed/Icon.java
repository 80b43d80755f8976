package unnamed;

public class Icon extends Component {
	public Icon(int x, int y) {
		super(x, y, 0, 0);
	}
}
