package unnamed;

/**
 * One skill of a character: its id in skillbase.dat (job * 10 + index; below 0 an empty quick
 * slot), its level (0 not learned, up to 15) and what learning it needs.
 */
public final class Skill {
	/** The energy unit of each job, shown after a cost. */
	public static final String[] UNITS = { " nộ", " thể lực", " pháp lực" };
	/** The first skill id of each job. */
	public static final int[] LEVEL_OFFSETS = { 0, 10, 20 };
	public static final int MAX_LEVEL = 15;
	static final Skill NONE = new Skill(-1);

	private final int id;
	private int level;

	Skill(int id) {
		this.id = id;
	}

	private SkillBase base() { return GameData.skillBases[id]; }

	public int getSkillId() { return id; }
	public int getLevel() { return level; }
	void setLevel(int level) { this.level = level; }
	public void levelUp() { level++; }
	public String getName() { return id < 0 ? "" : base().name; }
	public int getReqLevel() { return base().reqLevel; }
	public int getPrereqSkillId() { return base().prereqId; }
	public int getPrereqLevel() { return base().prereqLevel; }
	public boolean isEquippable() { return id >= 0 && base().active; }
	public String getBlockReason() { return ": đã đạt cấp " + MAX_LEVEL; }
	public boolean hasIcon() { return id >= 0; }

	/** The energy one use takes at this level (level 1 before it is learned), 10,000 a unit. */
	public int getCost() {
		return id < 0 ? 0 : GameData.skillValues[id * MAX_LEVEL + Math.max(level, 1) - 1].cost;
	}

	/** The text, then what learning it needs. */
	public String getDescription() {
		if (id < 0)
			return "";
		String text = base().description + " | Cần cấp " + getReqLevel();
		if (getPrereqSkillId() >= 0)
			text += ", " + GameData.skillBases[getPrereqSkillId()].name + " cấp " + getPrereqLevel();
		return text;
	}

	/** The 20x20 icon: a box coloured by kind, grey until learned, with the level. */
	void drawBox(Graphics g, int x, int y) {
		g.setColor(id < 0 ? 0x2a1a0c : level == 0 ? 0x6e6e6e : isEquippable() ? 0xc0502a : 0x3070c0);
		g.fillRect(x, y, 20, 20);
		g.setColor(0xf7e4bf);
		g.drawRect(x, y, 19, 19);
		if (level > 0)
			g.drawString(String.valueOf(level), x + 10, y + 10, Graphics.HCENTER | Graphics.VCENTER);
	}

	/** The icon with the name and level beside it; returns the y below. */
	public int drawIcon(Graphics g, int x, int y) {
		if (id < 0)
			return y;
		drawBox(g, x, y);
		g.drawOutlinedString(getName() + "  Cấp " + level + "/" + MAX_LEVEL, x + 26, y + 10,
				Graphics.LEFT | Graphics.VCENTER, 0xab5102, 0xf7e4bf);
		return y + 24;
	}
}
