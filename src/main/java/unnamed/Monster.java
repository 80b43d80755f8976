package unnamed;

/** A monster of one of the 18 kinds. */
public class Monster extends Enemy {
	public Monster(DungeonScreen stage, String name) {
		super(stage, name);
	}

	public static Monster create(DungeonScreen stage, int kind, int level) { return new Monster(stage, ""); }
	public static long[] hpTable(long base, long growth, int from, int to) { return new long[to - from + 1]; }
	public static long[] atkTable(long base, long growth, int from, int to) { return hpTable(base, growth, from, to); }
	public static long[] defTable(long base, long growth, int from, int to) { return hpTable(base, growth, from, to); }
	public void setStats(int level, long hp, long atk, long def) {}
	public void setMoveDelay(int d) {}
	public void setAttackDelay(int d) {}
}
