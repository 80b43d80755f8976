package unnamed;

public class StatsView extends Component {
	private CharacterStats player;

	public StatsView(CharacterStats player) {
		this.player = player;
	}

	public void setPlayer(CharacterStats player) { this.player = player; }
	public void refresh(CharacterStats player) { setPlayer(player); }
}
