package unnamed;

/** "Lên cấp!" rising over the actor for a second and a half. */
public class LevelUpEffect extends Component {
	private final Actor actor;
	private int ticks = 30;

	public LevelUpEffect(Actor actor) {
		this.actor = actor;
	}

	public void tick() {
		if (--ticks <= 0)
			setActive(false);
	}

	public void draw(Graphics g) {
		g.drawOutlinedString("Lên cấp!", actor.getCenterX(), actor.getY() - ticks / 2 - 6, Graphics.HCENTER | Graphics.BOTTOM, 0xffff40, 0x604000);
	}
}
