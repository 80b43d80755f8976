package unnamed;

public class StatsBar extends Component {
	private CharacterStats player;

	public StatsBar(CharacterStats player) {
		this.player = player;
	}

	public void setPlayer(CharacterStats player) { this.player = player; }
	public void refresh(CharacterStats player) { setPlayer(player); }
}
