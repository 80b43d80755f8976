package unnamed;

/** A fighter on a stage. */
public class Actor extends Component {
	private final DungeonScreen stage;
	private long hp;
	private int state;
	private int stateTimer;
	private int direction;

	public Actor(DungeonScreen stage, String name) {
		this.stage = stage;
	}

	public DungeonScreen getStage() { return stage; }
	public Scene getScreenManager() { return getScene(); }
	public void setCategory(int category) {}
	public int getBoundsX() { return getX(); }
	public int getBoundsY() { return getY(); }
	public int getBoundsWidth() { return getWidth(); }
	public int getBoundsHeight() { return getHeight(); }
	public long getHp() { return hp; }
	public void setHp(long hp) { this.hp = hp; }
	public long getMaxHp() { return 1; }
	public void heal(long amount) { hp = Math.min(getMaxHp(), hp + amount); }
	public void refillHp() { hp = getMaxHp(); }
	public boolean isVulnerable() { return true; }
	public boolean isStunnable() { return true; }
	public void stun(int ticks) {}
	public int getState() { return state; }
	public void setState(int state) { this.state = state; }
	public int getStateTimer() { return stateTimer; }
	public int getCenterX() { return getX() + (getWidth() >> 1); }
	public boolean canMove() { return true; }
	public void setDirection(int d) { direction = d; }
	public void setVisible(boolean visible) { setShown(visible); }
	public long computeDamage(Attack hit) { return 0; }
	public long hitTarget(Actor target, Attack hit) { return 0; }
	public void applyAttack(Attack hit, Enemy target) {}
	public void addMember(Skill skill) {}
	public void unequip(Skill skill) {}
}
