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
	public boolean canUpgrade(int row, int n) {
		if (statPoints < n || statLevels[row] + n > 99)
			return false;
		statPoints -= n;
		statLevels[row] += n;
		recalculate();
		return true;
	}

	public void levelUp() {
		level++;
		skillPoints++;
		statPoints += 2;
	}

	public void save() { Player.save(); }

	public void recalculate() {}
	public void refreshStats() { recalculate(); }

	public long getMaxHp() { return 1000000L; }
	public long getMaxEnergy() { return 1000000L; }
	public long getAttackBase() { return 100000L; }
	public long getAttackPower() { return getAttackBase(); }
	public long getDefensePower() { return getDefense(); }
	public long getDefense() { return 0; }
	public long getMagicDefense() { return 0; }
	public long getPowerRate() { return 10000; }
	public long getArmorPierceRate() { return 0; }
	public long getMagicRate() { return 0; }
	public long getHitRate() { return 10000; }
	public long getDodgeRate() { return 0; }
	public long getCriticalRate() { return 0; }
	public long getCriticalDamage() { return 15000; }
	public long getBlockRate() { return 0; }
	public int getPhysicalResistance() { return 0; }
	public int getMagicResistance() { return 0; }
	public int getLifeSteal() { return 0; }
	public long getStunChance() { return 0; }
	public int getElement() { return 0; }
	public int getElementPower() { return 0; }
	public ItemSet getActiveSet() { return Player.getActiveSet(); }
	public CharacterStats getInventory() { return this; }
	public Accessory getAccessory() { return new Accessory(); }
}
