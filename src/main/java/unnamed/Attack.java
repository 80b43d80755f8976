package unnamed;

/** A hit box with its damage values. */
public class Attack {
	private final Actor source;

	public Attack(Actor source, int x, int y, int w, int h, int type, int effect, long duration, long power, long armorPierce, long magic, int element, int elementPower, int damageType, int touches, int cooldown, int targetFaction) {
		this.source = source;
	}

	public Actor getSource() { return source; }
}
