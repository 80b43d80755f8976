package unnamed;

/** The points left to spend and the battle values the stats give. */
public class StatsBar extends Component {
	private CharacterStats player;

	public StatsBar(CharacterStats player) {
		this.player = player;
	}

	public void setPlayer(CharacterStats player) { this.player = player; }
	public void refresh(CharacterStats player) { setPlayer(player); }

	public void draw(Graphics g) {
		String[] lines = { "Điểm thuộc tính: " + player.getStatPoints(), "Sinh lực: " + player.getMaxHp(),
				"Công kích: " + player.getAttackPower(), "Phòng thủ: " + player.getDefense(),
				"Kinh nghiệm: " + player.getExp() + "/" + player.getMaxExp() };
		g.setColor(0xf7e4bf);
		for (int i = 0; i < lines.length; i++)
			g.drawString(lines[i], getX(), getY() + i * 18, Graphics.LEFT | Graphics.TOP);
	}
}
