package unnamed;

/** The tables loaded at start and the lookups the screens make into them. */
public final class GameData {
	public static Tail[] tails;
	public static HeroBase[] heroBases;
	public static ItemBase[] itemBases;
	public static ItemValue[] itemValues;
	public static ItemDrop[] itemDrops;
	public static ItemFix[] itemFixes;
	public static ItemSet[] itemSets;
	public static SkillBase[] skillBases;
	public static SkillValue[] skillValues;
	public static MonsterBase[] monsterBases;
	public static MonsterValue[] monsterValues;
	public static Battle[] battles;
	public static Stage[] stages;

	public static CharacterStats getActiveCharacter() { return Player.getCurrent(); }
	public static int getGold() { return Player.getGold(); }

	public static Bag getCharacter(int tab) { return Player.getBag(tab); }
	public static InventoryItem getEquipItem(int tab, int index) { return Player.getBag(tab).getItem(index); }
	public static InventoryItem getItem(int index) { return Player.getEquipment(index); }

	public static Skill getSkill(int index) { return new Skill(); }
	public static Skill getQuickSlot(int slot) { return new Skill(); }
	public static int findQuickSlot(Skill skill) { return -1; }
	public static void assignQuickSlot(Skill skill, int slot) {}
	public static void unequipSkill(Skill skill) {}

	public static boolean isSuperEnhanceUnlocked() { return Player.isUnlocked(0); }
	public static boolean isDropBoostUnlocked() { return Player.isUnlocked(3); }
	public static boolean isLevelCapUnlocked() { return Player.isLevelCapUnlocked(); }
	public static boolean isExpBoostUnlocked() { return Player.isUnlocked(4); }
	public static boolean isSkillResetUnlocked() { return Player.isUnlocked(7); }
}
