package unnamed;

/**
 * A fighter on a stage: HP, a state (0 idle, 1 moving, 4 attacking, 6 down) with its timer, the
 * facing (0 right, 2 left), stun, the quick-slot skills, and the damage pipeline applyAttack ->
 * hitTarget -> computeDamage on the defender -> onDamageDealt on the attacker. Values are x10000.
 * Drawn as a coloured rectangle with an HP bar (the sprites are blank placeholders).
 */
public class Actor extends Component {
	static final int ATTACK_TICKS = 8, DOWN_TICKS = 30;
	private final DungeonScreen stage;
	private long hp;
	private int state;
	private int stateTimer;
	private int direction;
	private int category = 1;
	private int stunned;
	private int hurt;
	private Attack lastHit;
	private final Skill[] skills = new Skill[4];
	private int skillCount;
	private Skill casting;
	protected int color;

	public Actor(DungeonScreen stage, String name) {
		this.stage = stage;
		setSize(28, 40);
	}

	public DungeonScreen getStage() { return stage; }
	public Scene getScreenManager() { return getScene(); }
	/** 4 the hero's side, 1 the monsters'; an attack hits only the category it targets. */
	public void setCategory(int category) { this.category = category; }

	/** The body on the ground, the bottom band of the drawn box: what hit boxes must reach. */
	public int getBodyWidth() { return getWidth(); }
	public int getBodyHeight() { return 16; }
	public int getBoundsX() { return getX() + (getWidth() - getBodyWidth()) / 2; }
	public int getBoundsY() { return getY() + getHeight() - getBodyHeight(); }
	public int getBoundsWidth() { return getBodyWidth(); }
	public int getBoundsHeight() { return getBodyHeight(); }

	public long getHp() { return hp; }
	public void setHp(long hp) { this.hp = hp; }
	public long getMaxHp() { return 1; }
	public long getAttackPower() { return 0; }
	public long getDefense() { return 0; }
	public long getMagicDefense() { return 0; }
	public long getHitRate() { return 10000; }
	public long getDodgeRate() { return 0; }
	public long getCriticalRate() { return 0; }
	public long getCriticalDamage() { return 15000; }
	public long getBlockRate() { return 0; }
	public void heal(long amount) { hp = Math.min(getMaxHp(), hp + amount); }
	public void refillHp() { hp = getMaxHp(); }
	public boolean isVulnerable() { return hp > 0; }
	public boolean isStunnable() { return hp > 0; }
	public void stun(int ticks) { stunned = ticks; }
	public int getState() { return state; }

	/** Entering a state starts its timer: an attack lasts 8 ticks and hits in the middle, going down 30. */
	public void setState(int state) {
		this.state = state;
		stateTimer = state == 4 ? ATTACK_TICKS : state == 6 ? DOWN_TICKS : 0;
	}

	public int getStateTimer() { return stateTimer; }
	public int getCenterX() { return getX() + (getWidth() >> 1); }
	public boolean canMove() { return state < 4 && stunned == 0 && hp > 0; }
	public void setDirection(int d) { direction = d; }
	public void setVisible(boolean visible) { setShown(visible); }

	/** Moves within the field. */
	public void moveBy(int dx, int dy) {
		Container field = getParent();
		setPosition(Math.max(0, Math.min(field.getWidth() - getWidth(), getX() + dx)), Math.max(0, Math.min(field.getHeight() - getHeight(), getY() + dy)));
	}

	/** The x of a hit box w wide in front of the actor. */
	protected int front(int w) {
		return direction == 0 ? getX() + getWidth() : getX() - w;
	}

	/** The quick-slot skills, added in slot order (the stage adds the four each floor). */
	public void addSkill(Skill skill) { skills[skillCount++ & 3] = skill; }
	public Skill getSkill(int slot) { return skills[slot]; }

	public void unequip(Skill skill) {
		for (int i = 0; i < skills.length; i++)
			if (skills[i] == skill)
				skills[i] = null;
	}

	/** The next attack is this skill's: it adds (level + 1) / 2 of the attack power. */
	public void cast(Skill skill) { casting = skill; }

	/** The hit box of an attack; extra is the power a skill adds (0 for a plain attack). */
	protected Attack createAttack(long extra) { return null; }

	/** Called once when the HP falls to 0. */
	protected void onDown() {}

	public void update() {
		super.update();
		if (hurt > 0)
			hurt--;
		if (stateTimer > 0)
			stateTimer--;
		if (stunned > 0) {
			stunned--;
		} else if (state == 4 && stateTimer == ATTACK_TICKS / 2) {
			lastHit = createAttack(casting == null ? 0 : GameUtil.scale(casting.getLevel() + 1, 2, getAttackPower()));
			casting = null;
			if (lastHit != null && this instanceof PlayerCharacter)
				((PlayerCharacter) this).handleHits(lastHit);
			else if (lastHit != null)
				applyAttack(lastHit, stage.hero);
		} else if (state == 4 && stateTimer == 0) {
			setState(0);
		}
	}

	public void applyAttack(Attack hit, Actor target) {
		if (hit.touches > 0 && target.category == hit.targetFaction && target.isVulnerable() && hit.reaches(target)) {
			hit.touches--;
			hitTarget(target, hit);
		}
	}

	/** Rolls the hit (hit rate less the target's dodge) and the target's block, then deals the damage. */
	public long hitTarget(Actor target, Attack hit) {
		if (GameUtil.random(10000) >= getHitRate() - target.getDodgeRate())
			return 0;
		long damage = target.computeDamage(hit);
		if (GameUtil.random(10000) < target.getBlockRate())
			damage /= 2;
		if (target instanceof PlayerCharacter)
			((PlayerCharacter) target).tickRecovery(damage);
		else
			target.hp -= damage;
		target.hurt = 3;
		if (target.hp <= 0) {
			target.setState(6);
			target.onDown();
		}
		onDamageDealt(target, damage);
		return damage;
	}

	public boolean onDamageDealt(Actor target, long damage) { return false; }

	/** Power less the defence (at least a tenth), armour pierce, magic less the magic defence; a critical hit multiplies. */
	public long computeDamage(Attack hit) {
		long damage = GameUtil.max(hit.power - getDefense(), hit.power / 10) + hit.armorPierce + GameUtil.max(hit.magic - getMagicDefense(), hit.magic / 10);
		Actor source = hit.getSource();
		if (GameUtil.random(10000) < source.getCriticalRate())
			damage = GameUtil.scale(damage, 10000L, source.getCriticalDamage());
		return damage;
	}

	public void draw(Graphics g) {
		int x = getX(), y = getY(), w = getWidth(), h = getHeight();
		g.setColor(hp <= 0 ? 0x404040 : hurt > 0 ? 0xffffff : color);
		g.fillRect(x, y, w, h);
		g.setColor(stunned > 0 ? 0xffff00 : 0);
		g.drawRect(x, y, w - 1, h - 1);
		g.fillRect(direction == 0 ? x + w - 7 : x + 3, y + 6, 4, 4);
		if (state == 4 && lastHit != null && stateTimer < ATTACK_TICKS / 2) {
			g.setColor(0xffffff);
			g.drawRect(lastHit.x, lastHit.y, lastHit.width, lastHit.height);
		}
		g.setColor(0x800000);
		g.fillRect(x, y - 5, w, 3);
		g.setColor(0x00e000);
		g.fillRect(x, y - 5, (int) GameUtil.scale(GameUtil.max(hp, 0), getMaxHp(), w), 3);
	}
}
