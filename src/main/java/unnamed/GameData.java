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

	public static Bag getBag(int tab) { return Player.getBag(tab); }
	public static InventoryItem getEquipItem(int tab, int index) { return Player.getBag(tab).getItem(index); }
	public static InventoryItem getItem(int index) { return Player.getEquipment(index); }

	/** Skill index (0..9) of the current character's job. */
	public static Skill getSkill(int index) { return getActiveCharacter().getSkill(index); }

	/** The skill on quick key slot (0..3: 9, #, 0, *); an empty one has an id below 0. */
	public static Skill getQuickSlot(int slot) {
		int index = getActiveCharacter().getQuickSlot(slot);
		return index < 0 ? Skill.NONE : getSkill(index);
	}

	/** The quick slot holding the skill, or -1. */
	public static int findQuickSlot(Skill skill) {
		for (int slot = 0; slot < 4; slot++)
			if (skill.getSkillId() >= 0 && getQuickSlot(slot).getSkillId() == skill.getSkillId())
				return slot;
		return -1;
	}

	/** Puts the skill on the slot, off any other one (the battle hands the slots to the hero each floor). */
	public static void assignQuickSlot(Skill skill, int slot) {
		unequipSkill(skill);
		getActiveCharacter().setQuickSlot(slot, skill.getSkillId() - Skill.LEVEL_OFFSETS[getActiveCharacter().getJob()]);
	}

	public static void unequipSkill(Skill skill) {
		int slot = findQuickSlot(skill);
		if (slot >= 0)
			getActiveCharacter().setQuickSlot(slot, -1);
	}

	// UpgradeMenu's guards, by the unlock id that each row sells (ItemUseScreen).
	public static boolean isExpBoostUnlocked() { return Player.isUnlocked(0); }
	public static boolean isLevelCapUnlocked() { return Player.isLevelCapUnlocked(); }
	public static boolean isDropBoostUnlocked() { return Player.isUnlocked(4); }
	public static boolean isSkillResetUnlocked() { return Player.isUnlocked(7); }
}
