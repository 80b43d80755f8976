package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One character's record: job, level, experience, skill and stat points, the four stats raised on
 * the allocation screen, skill levels and quick slots; and the battle values derived from them.
 */
public final class CharacterStats {
	private final int job;
	private int level = 1;
	private int exp;
	private int skillPoints;
	private int statPoints;
	private final int[] statLevels = new int[4];
	private boolean open;

	public CharacterStats(int job) {
		this.job = job;
		recalculate();
	}

	void write(DataOutputStream out) throws IOException {
		out.writeBoolean(open);
		out.writeShort(level);
		out.writeInt(exp);
		out.writeShort(skillPoints);
		out.writeShort(statPoints);
		for (int i = 0; i < statLevels.length; i++)
			out.writeShort(statLevels[i]);
		// skills
		for (int i = 0; i < 10; i++)
			out.writeByte(getSkill(i).getLevel());
		for (int i = 0; i < quickSlots.length; i++)
			out.writeByte(quickSlots[i]);
	}

	void read(DataInputStream in) throws IOException {
		open = in.readBoolean();
		level = in.readShort();
		exp = in.readInt();
		skillPoints = in.readShort();
		statPoints = in.readShort();
		for (int i = 0; i < statLevels.length; i++)
			statLevels[i] = in.readShort();
		// skills
		for (int i = 0; i < 10; i++)
			getSkill(i).setLevel(in.readByte());
		for (int i = 0; i < quickSlots.length; i++)
			quickSlots[i] = in.readByte();
		recalculate();
	}

	public boolean isOpen() { return open; }
	public void setOpen(boolean o) { open = o; }
	public int getJob() { return job; }
	public int getClassIndex() { return job; }
	public int getBaseId() { return job; }
	public int getLevel() { return level; }
	public int getExp() { return exp; }
	public void setExp(int e) { exp = e; }
	public void addExp(int e) { exp += e; }
	public int getMaxExp() { return level * 100; }
	public int getSkillPoints() { return skillPoints; }
	public void setSkillPoints(int p) { skillPoints = p; }
	public void addPoints(int p) { skillPoints += p; }
	public int getStatPoints() { return statPoints; }
	public void addStatPoints(int p) { statPoints += p; }
	public int getSkillLevel(int row) { return statLevels[row]; }

	/** Spends n stat points on row when it has them and the row is below 99. */
	public boolean upgrade(int row, int n) {
		if (statPoints < n || statLevels[row] + n > 99)
			return false;
		statPoints -= n;
		statLevels[row] += n;
		recalculate();
		return true;
	}

	private final Skill[] skills = new Skill[10];
	/** The skill index (0..9) on each quick key 9, #, 0, *; -1 none. */
	private final int[] quickSlots = { -1, -1, -1, -1 };

	/** Skill index (0..9) of this character's job, one object each for the record's life. */
	public Skill getSkill(int index) {
		if (skills[index] == null)
			skills[index] = new Skill(Skill.LEVEL_OFFSETS[job] + index);
		return skills[index];
	}

	public int getQuickSlot(int slot) { return quickSlots[slot]; }
	public void setQuickSlot(int slot, int index) { quickSlots[slot] = index; }

	public void levelUp() {
		level++;
		skillPoints++;
		statPoints += 2;
	}

	public void save() { Player.save(); }

	/** Level-1 STR, DEX, INT, VIT of each job; each job attacks with its own stat (job 0 STR, 1 DEX, 2 INT). */
	private static final int[][] JOB_STATS = { { 8, 4, 2, 8 }, { 5, 8, 3, 6 }, { 3, 4, 9, 5 } };
	/** Power, armour-pierce and magic rates of each job, out of 10000. */
	private static final int[][] JOB_RATES = { { 10000, 0, 0 }, { 7000, 3000, 0 }, { 2000, 0, 9000 } };
	/**
	 * What the passive skills 6, 7, 8 of each job raise a level, as their descriptions say: 0 HP,
	 * 1 attack, 2 defence (3% each), 3 dodge, 4 hit and critical (1% each), 5 energy (3%).
	 */
	private static final int[][] PASSIVES = { { 0, 1, 2 }, { 3, 4, 0 }, { 5, 1, 5 } };
	private long maxHp, maxEnergy, attackBase, defense, magicDefense;
	private int hitRate, dodgeRate, criticalRate, blockRate, physicalResistance, magicResistance, lifeSteal, stunChance;

	/**
	 * The battle values (x10000, rates out of 10000, life steal out of 100000) from the level, the
	 * four stats and, for the current character, the worn items' bonuses.
	 */
	public void recalculate() {
		int[] s = new int[4];
		for (int i = 0; i < 4; i++) {
			s[i] = JOB_STATS[job][i] + level - 1 + statLevels[i];
			for (int slot = 0; slot < 5 && Player.getCurrent() == this; slot++)
				s[i] += Player.getEquipment(slot).getStatBonus(i);
		}
		maxHp = (80 + 14 * s[3] + 8 * level) * 10000L;
		maxEnergy = (40 + 6 * s[2]) * 10000L;
		attackBase = (6 + 2 * s[job] + 2 * level) * 10000L;
		defense = (s[3] / 2 + level) * 10000L;
		magicDefense = (s[2] / 2 + level) * 10000L;
		hitRate = 9000 + 20 * s[1];
		dodgeRate = Math.min(3000, 10 * s[1]);
		criticalRate = Math.min(5000, 300 + 15 * s[1]);
		blockRate = Math.min(3000, 10 * s[3]);
		physicalResistance = Math.min(5000, 10 * s[3]);
		magicResistance = Math.min(5000, 10 * s[2]);
		lifeSteal = 50 * s[0];
		stunChance = Math.min(5000, 20 * s[0]);
		for (int i = 0; i < 3; i++) {
			int lv = getSkill(6 + i).getLevel();
			switch (PASSIVES[job][i]) {
			case 0: maxHp += maxHp * 3 * lv / 100; break;
			case 1: attackBase += attackBase * 3 * lv / 100; break;
			case 2: defense += defense * 3 * lv / 100; break;
			case 3: dodgeRate += 100 * lv; break;
			case 4: hitRate += 100 * lv; criticalRate += 100 * lv; break;
			default: maxEnergy += maxEnergy * 3 * lv / 100;
			}
		}
	}

	public void refreshStats() { recalculate(); }

	public long getMaxHp() { return maxHp; }
	public long getMaxEnergy() { return maxEnergy; }
	public long getAttackBase() { return attackBase; }
	public long getAttackPower() { return getAttackBase(); }
	public long getDefensePower() { return getDefense(); }
	public long getDefense() { return defense; }
	public long getMagicDefense() { return magicDefense; }
	public long getPowerRate() { return JOB_RATES[job][0]; }
	public long getArmorPierceRate() { return JOB_RATES[job][1]; }
	public long getMagicRate() { return JOB_RATES[job][2]; }
	public long getHitRate() { return hitRate; }
	public long getDodgeRate() { return dodgeRate; }
	public long getCriticalRate() { return criticalRate; }
	public long getCriticalDamage() { return 15000; }
	public long getBlockRate() { return blockRate; }
	public int getPhysicalResistance() { return physicalResistance; }
	public int getMagicResistance() { return magicResistance; }
	public int getLifeSteal() { return lifeSteal; }
	public long getStunChance() { return stunChance; }
	public int getElement() { return 0; }
	public int getElementPower() { return 0; }
	public ItemSet getActiveSet() { return Player.getActiveSet(); }
	public CharacterStats getInventory() { return this; }
	public Accessory getAccessory() { return new Accessory(); }
}
