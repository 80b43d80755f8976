package unnamed;

public class TextPanel extends Component {
	public TextPanel(CharacterStats player, int w, int h) {
		super(0, 0, w, h);
	}
}
