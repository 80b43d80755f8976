package unnamed;

public class NameView extends Component {
	private CharacterStats player;

	public NameView(CharacterStats player) {
		this.player = player;
	}

	public void setPlayer(CharacterStats player) { this.player = player; }
	public void refresh(CharacterStats player) { setPlayer(player); }
}
