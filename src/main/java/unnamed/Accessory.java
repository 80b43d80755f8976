package unnamed;

/** The worn accessory: its slot (-1 none) and its bonuses. */
public final class Accessory {
	public int getSlot() { return -1; }
	public int getAttackBonus() { return 0; }
	public int getDefenseBonus() { return 0; }
}
