package unnamed;

/** One stat row of the allocation screen: an 11x11 plus box, then the stat's name and level. */
public class SkillRow extends Component {
	private CharacterStats player;
	private final int row;

	public SkillRow(CharacterStats player, int row, int x, int y) {
		super(x, y, 11, 11);
		this.player = player;
		this.row = row;
	}

	public void setPlayer(CharacterStats player) { this.player = player; }

	public void draw(Graphics g) {
		int level = player.getSkillLevel(row);
		g.setColor(level < 99 ? 0xab5102 : 0x646464);
		g.fillRect(getX(), getY(), 11, 11);
		g.setColor(0xf7e4bf);
		g.drawLine(getX() + 2, getY() + 5, getX() + 8, getY() + 5);
		g.drawLine(getX() + 5, getY() + 2, getX() + 5, getY() + 8);
		g.drawString(InventoryItem.statNames[row] + "  " + level, getX() + 16, getY() + 5, Graphics.LEFT | Graphics.VCENTER);
	}
}
