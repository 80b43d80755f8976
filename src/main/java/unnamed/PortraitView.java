package unnamed;

public class PortraitView extends Component {
	private CharacterStats player;

	public PortraitView(CharacterStats player) {
		this.player = player;
	}

	public void setPlayer(CharacterStats player) { this.player = player; }
	public void refresh(CharacterStats player) { setPlayer(player); }
}
