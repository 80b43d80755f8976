/*
 * Wraps one AnimatedSprite for a character's job, keeping it at this component's position,
 * advancing it each tick and rendering it on draw.
 */
package unnamed;

/** The selected character's model, played from its animation file. */
public class CharacterView extends Component {
	private AnimatedSprite model;

	public CharacterView(CharacterStats player) {
		setPlayer(player);
	}

	public void setPlayer(CharacterStats player) {
		// Each call builds a new sprite from the job's model file and starts it.
		model = new AnimatedSprite(Resources.loadAnimation(CreateCharacterScreen.modelFiles[player.getJob()]));
		model.setPosition(getX(), getY());
		model.play();
	}

	public void setPosition(int x, int y) {
		super.setPosition(x, y);
		// Before setPlayer has run there is no sprite to move.
		if (model != null)
			model.setPosition(x, y);
	}

	public void tick() {
		model.update();
	}

	public void draw(Graphics g) {
		model.render(g);
	}
}
