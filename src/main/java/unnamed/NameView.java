/*
 * Draws the held character's job name from the hero bases, then its level, as one outlined string
 * at the component's corner; setPlayer changes which character the next draw reads.
 */
package unnamed;

/** The character's name and level. */
public class NameView extends Component {
	private CharacterStats player;

	public NameView(CharacterStats player) {
		this.player = player;
	}

	public void setPlayer(CharacterStats player) { this.player = player; }

	public void draw(Graphics g) {
		g.drawOutlinedString(GameData.heroBases[player.getJob()].name + "  Cấp " + player.getLevel(),
				getX(), getY(), Graphics.LEFT | Graphics.TOP, 0xab5102, 0xf7e4bf);
	}
}
