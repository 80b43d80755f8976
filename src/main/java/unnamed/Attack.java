package unnamed;

/**
 * A hit box in field coordinates with the damage values it carries (x10000): power is reduced by
 * the defence, armour pierce is not, magic is reduced by the magic defence. It hits at most
 * touches fighters, and only those of the category it targets.
 */
public class Attack {
	private final Actor source;
	final int x, y, width, height;
	final long power, armorPierce, magic;
	int touches;
	final int targetFaction;

	public Attack(Actor source, int x, int y, int w, int h, int type, int effect, long duration, long power, long armorPierce, long magic, int element, int elementPower, int damageType, int touches, int cooldown, int targetFaction) {
		this.source = source;
		this.x = x;
		this.y = y;
		width = w;
		height = h;
		this.power = power;
		this.armorPierce = armorPierce;
		this.magic = magic;
		this.touches = touches;
		this.targetFaction = targetFaction;
	}

	public Actor getSource() { return source; }

	/** The hit box overlaps the target's body. */
	public boolean reaches(Actor t) {
		return x < t.getBoundsX() + t.getBoundsWidth() && t.getBoundsX() < x + width && y < t.getBoundsY() + t.getBoundsHeight() && t.getBoundsY() < y + height;
	}
}
