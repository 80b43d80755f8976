package unnamed;

public class SkillRow extends Component {
	public SkillRow(CharacterStats player, int row, int x, int y) {
		super(x, y, 11, 11);
	}

	public void setPlayer(CharacterStats player) {}
}
