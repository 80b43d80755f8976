package unnamed;

/**
 * A monster of one of the 18 kinds: it waits its move delay, walks up to the hero and strikes
 * when in reach (the first strike after its attack delay, then every two or three seconds). Killed, it gives
 * the hero exp and drops gold and sometimes an item (x3 exp and gold with unlock 0, double
 * drop chance with unlock 4).
 */
public class Monster extends Enemy {
	private final int kind;
	private int level;
	private long maxHp, atk, def;
	private int moveDelay, attackDelay;
	/** Where it stands by the hero, so that the pack spreads out: distance and depth offset. */
	private final int reach = 26 + GameUtil.random(18), depth = GameUtil.random(9) - 4;

	public Monster(DungeonScreen stage, int kind) {
		super(stage, "");
		this.kind = kind;
		color = GameData.monsterBases[kind].color;
		setSize(24, 32);
	}

	public static Monster create(DungeonScreen stage, int kind, int level) { return new Monster(stage, kind); }

	/** The value at each level from..to, both included: base plus growth for each level above 1. */
	public static long[] hpTable(long base, long growth, int from, int to) {
		long[] values = new long[to - from + 1];
		for (int i = 0; i < values.length; i++)
			values[i] = base + growth * (from + i - 1);
		return values;
	}

	public static long[] atkTable(long base, long growth, int from, int to) { return hpTable(base, growth, from, to); }
	public static long[] defTable(long base, long growth, int from, int to) { return hpTable(base, growth, from, to); }

	public void setStats(int level, long hp, long atk, long def) {
		this.level = level;
		maxHp = hp;
		this.atk = atk;
		this.def = def;
		refillHp();
	}

	public void setMoveDelay(int d) { moveDelay = d; }
	public void setAttackDelay(int d) { attackDelay = d; }
	public int getDamageType() { return GameData.monsterBases[kind].damageType; }
	public long getMaxHp() { return maxHp; }
	public long getAttackPower() { return atk; }
	public long getDefense() { return def; }
	public long getMagicDefense() { return def; }

	public void update() {
		super.update();
		if (getState() == 6 && getStateTimer() == 0)
			setActive(false);
		PlayerCharacter hero = getStage().hero;
		if (!canMove() || hero.getHp() <= 0 || moveDelay-- > 0)
			return;
		int dx = hero.getCenterX() - getCenterX(), dy = hero.getBoundsY() + depth - getBoundsY();
		// Closer than the two half widths, it stands on the hero: it steps back out of him.
		int near = (hero.getWidth() + getWidth()) / 2;
		setDirection(dx < 0 ? 2 : 0);
		if (Math.abs(dx) > reach || Math.abs(dx) < near || dy != 0)
			moveBy(Math.abs(dx) > reach ? (dx > 0 ? 1 : -1) : Math.abs(dx) < near ? (dx < 0 ? 1 : -1) : 0, dy == 0 ? 0 : dy > 0 ? 1 : -1);
		else if (attackDelay-- <= 0) {
			setState(4);
			attackDelay = 40 + GameUtil.random(20);
		}
	}

	/** A physical kind's strike is power, a magic kind's is magic. */
	protected Attack createAttack(long extra) {
		int type = getDamageType();
		return new Attack(this, front(20), getBoundsY() - 4, 20, 24, 0, 0, 0L, type == 0 ? atk : 0, 0, type == 1 ? atk : 0, 0, 0, type, 1, 0, 4);
	}

	protected void onDown() {
		MonsterValue value = GameData.monsterValues[kind];
		int boost = Player.isUnlocked(0) ? 3 : 1;
		getStage().hero.gainExperience(value.exp * level * boost);
		getStage().addDrop(new Drop(getCenterX(), getBoundsY() + 8, value.gold * level * boost, null));
		if (GameData.itemDrops.length > 0 && GameUtil.random(10000) < value.dropRate * (Player.isUnlocked(4) ? 2 : 1))
			getStage().addDrop(new Drop(getCenterX() + 10, getBoundsY() + 8, 0, InventoryItem.drop(getStage().stage, Player.getWorldLevel())));
	}
}
