package unnamed;

/** The points left to spend and the battle values the stats give. */
public class StatsBar extends Component {
	private CharacterStats player;

	public StatsBar(CharacterStats player) {
		this.player = player;
	}

	public void setPlayer(CharacterStats player) { this.player = player; }

	public void draw(Graphics g) {
		// The battle values are kept x10000.
		String[] lines = { "Điểm thuộc tính: " + player.getStatPoints(), "Sinh lực: " + player.getMaxHp() / 10000,
				"Công kích: " + player.getAttackPower() / 10000, "Phòng thủ: " + player.getDefense() / 10000,
				"Kinh nghiệm: " + player.getExp() + "/" + player.getMaxExp() };
		g.setColor(0xf7e4bf);
		for (int i = 0; i < lines.length; i++)
			g.drawString(lines[i], getX(), getY() + i * 18, Graphics.LEFT | Graphics.TOP);
	}
}
