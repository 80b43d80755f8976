package unnamed;

/** The character's level and skill points, under the skill grid. */
public class StatsView extends Component {
	private CharacterStats player;

	public StatsView(CharacterStats player) {
		this.player = player;
	}

	public void refresh(CharacterStats player) { this.player = player; }

	public void draw(Graphics g) {
		g.drawOutlinedString("Cấp " + player.getLevel() + "   Điểm kỹ năng: " + player.getSkillPoints(),
				getX(), getY(), Graphics.LEFT | Graphics.TOP, 0xab5102, 0xf7e4bf);
	}
}
