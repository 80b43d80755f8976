package unnamed;

/** The character's figure (a blank placeholder box) with the hero's title. */
public class PortraitView extends Component {
	private final CharacterStats player;

	public PortraitView(CharacterStats player) {
		this.player = player;
	}

	public void draw(Graphics g) {
		g.drawOutlinedString(GameData.heroBases[player.getJob()].title, getX(), getY(),
				Graphics.LEFT | Graphics.TOP, 0xab5102, 0xf7e4bf);
		g.setColor(0x5a3c1e);
		g.fillRect(getX(), getY() + 20, 32, 40);
	}
}
