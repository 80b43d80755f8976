package unnamed;

/** One skill of the current character: its level and what learning it needs. */
public final class Skill {
	public static final String[] UNITS = { "", "", "" };
	public static final int[] LEVEL_OFFSETS = { 0, 10, 20 };

	public int getSkillId() { return -1; }
	public int getLevel() { return 0; }
	public void levelUp() {}
	public int getReqLevel() { return 0; }
	public int getPrereqSkillId() { return -1; }
	public int getPrereqLevel() { return 0; }
	public boolean isEquippable() { return false; }
	public String getBlockReason() { return ""; }
	public int getCost() { return 0; }
	public String getDescription() { return ""; }
	public int drawIcon(Graphics g, int x, int y) { return y; }
	public boolean hasIcon() { return false; }
}
