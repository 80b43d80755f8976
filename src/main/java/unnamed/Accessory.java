package unnamed;

/** The worn accessory (slot 4, -1 when none) and its bonuses to the main stats, out of 10000. */
public final class Accessory {
	private final InventoryItem item = Player.getEquipment(4);

	public int getSlot() { return item.isEmpty() ? -1 : 4; }
	public int getAttackBonus() { return item.getStatBonus(0) * 100; }
	public int getDefenseBonus() { return item.getStatBonus(3) * 100; }
}
