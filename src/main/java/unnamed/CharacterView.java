package unnamed;

/** The selected character's model. */
public class CharacterView extends Component {
	private CharacterStats player;

	public CharacterView(CharacterStats player) {
		this.player = player;
	}

	public void setPlayer(CharacterStats player) { this.player = player; }
}
