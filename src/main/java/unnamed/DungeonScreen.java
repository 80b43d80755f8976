package unnamed;

import java.util.Vector;

/**
 * A stage's battle scene. onShow builds the layout, puts the hero, and starts the floor: the
 * field freezes, the monsters spawn and the countdown (with the HUD, ScreenFactory 4) opens; the
 * countdown unfreezes it. The hero moves with the held arrow keys and picks up the drops; down,
 * he revives. A cleared floor advances to the next; the stage's last one raises the progress,
 * and once nothing is open over the field the scene returns to the world map, or after the
 * last stage starts the ending. The field stops while anything is open over the HUD.
 */
public class DungeonScreen extends Scene {
	/** Ground bands: top, height, field width, colour. DungeonFloor takes 4 on floor 0, else 5. */
	private static final int[][] LAYOUTS = { { 32, 200, 320, 0x404a30 }, { 32, 200, 480, 0x4a4030 }, { 32, 200, 640, 0x30404a },
			{ 32, 200, 800, 0x403040 }, { 32, 200, 480, 0x3a5a2a }, { 32, 200, 640, 0x5a4a2a } };
	protected int floor;
	protected Label floorLabel;
	protected FramePanel frame;
	protected Container root;
	protected Container backLayer;
	protected FieldLayer fieldLayer;
	protected Container frontLayer;
	protected PlayerCharacter hero;
	final int stage;
	private final int lastFloor;
	BattleHud hud;
	private boolean cleared;
	private int clock;
	private int shake;

	/** The floor (of all the worlds) gives the stage, through battle.dat. */
	public DungeonScreen(int floor) {
		this.floor = floor;
		int n = GameData.battles.length;
		stage = GameData.battles[floor % n].stage;
		int[] entries = StageData.stageEntries[stage];
		lastFloor = floor - floor % n + entries[entries.length - 1];
		root = this;
		floorLabel = new Label("", getWidth() - 4, 2, Graphics.RIGHT | Graphics.TOP, 0xf7e4bf, 0xab5102, true);
	}

	public static int[][] getLayouts() { return LAYOUTS; }

	public void onShow() {
		Player.getStats().recalculate();
		buildLayout();
		add(floorLabel);
		placeHero();
		PlayerCharacter.setInstance(hero);
		startFloor();
		Player.getQuests().onStage(this, stage, false);
	}

	public void placeHero() {}
	public void spawnMonsters() {}
	public void openCountdown() {}

	private void startFloor() {
		setFrozen(true);
		spawnMonsters();
		openCountdown();
	}

	/** After the floor number went up: the hero back in the middle, the next monsters. */
	public void advanceFloor(int step) {
		placeHero();
		startFloor();
	}

	public void scrollTo(int x) { frame.scrollTo(x); }

	/** The hero's attacks have no sound: the music is the only one. */
	public void notifyAttack() {}

	/** The hero's hit shakes the view a little. */
	public void notifyHit() { shake = 4; }

	/** One potion heals 30% of the max HP. */
	public void useHealthPotion() {
		Player.setPotionCount(Player.getPotionCount() - 1);
		hero.healByPotion();
	}

	public FieldLayer getEffectLayer() { return fieldLayer; }

	public void onLevelUp(PlayerCharacter hero) { hero.resetEnergy(); }

	/** The monsters still standing. */
	public Vector getEnemies() {
		Vector enemies = new Vector();
		for (int i = 0; i < fieldLayer.getChildren().size(); i++) {
			Object c = fieldLayer.getChildren().elementAt(i);
			if (c instanceof Enemy && ((Enemy) c).getHp() > 0)
				enemies.addElement(c);
		}
		return enemies;
	}

	void addDrop(Drop drop) {
		backLayer.add(drop);
		hero.onDropSpawned(drop);
	}

	/** A quick-slot skill costs the energy of its level. */
	void useSkill(int slot) {
		Skill skill = hero.getSkill(slot);
		long cost = skill == null ? 0 : skill.getCost();
		if (isRunning() && skill != null && skill.getSkillId() >= 0 && hero.canMove() && hero.getEnergy() >= cost) {
			hero.consumeEnergy(cost);
			hero.cast(skill);
			hero.startAttack();
		}
	}

	boolean isRunning() { return !frozen && !cleared && hud != null && getFront() == hud; }

	/** A page or menu opened over the battle holds it (countdown, drops and all): only what is over the HUD runs. */
	public void tick() {
		if (hud != null && getFront() != hud) {
			for (int i = getChildren().indexOf(hud) + 1; i < getChildren().size(); i++) {
				Component over = (Component) getChildren().elementAt(i);
				if (over.isActive())
					over.update();
			}
			return;
		}
		super.tick();
		if (frozen || hud == null)
			return;
		if (cleared) {
			leave();
			return;
		}
		int keys = Display.getInstance().getKeyState();
		int dx = (keys & (8 | 32768)) != 0 ? 3 : (keys & (4 | 8192)) != 0 ? -3 : 0;
		int dy = (keys & (2 | 131072)) != 0 ? 2 : (keys & (1 | 2048)) != 0 ? -2 : 0;
		if (dx != 0 || dy != 0)
			hero.walk(dx, dy);
		scrollTo(hero.getCenterX());
		frame.setPosition(shake > 0 ? (shake-- & 1) * 2 : 0, 0);
		if (++clock % 20 == 0)
			hero.addEnergy((int) (hero.getMaxEnergy() / 20));
		pickUpDrops(false);
		if (hero.getHp() <= 0 && hero.isDeathAnimationDone())
			hero.revive();
		if (getEnemies().isEmpty() && floor >= lastFloor)
			clearStage();
		else if (getEnemies().isEmpty())
			advanceFloor(1);
	}

	/** The hero takes the drops he stands on, or all that are left once the stage is cleared. */
	private void pickUpDrops(boolean all) {
		for (int i = backLayer.getChildren().size() - 1; i >= 0; i--) {
			Drop d = (Drop) backLayer.getChildren().elementAt(i);
			if (d.isActive() && (all || Math.abs(d.getX() + 4 - hero.getCenterX()) < 18 && Math.abs(d.getY() + 4 - hero.getBoundsY() - 8) < 12) && d.pickUp())
				hero.onDropPicked(d);
		}
	}

	private void clearStage() {
		pickUpDrops(true);
		cleared = true;
		Player.setStage(Math.max(Player.getMaxStage(), Math.min(stage + 1, StageData.stageEntries.length - 1)));
		Player.getQuests().onStage(this, stage, true);
		Player.save();
	}

	private void leave() {
		hud.setActive(false);
		if (stage + 1 < StageData.stageEntries.length) {
			add(new game.LoadingScreen(new game.WorldMapScreen()));
			add(new Notice(GameData.stages[stage].name + ": vượt ải thành công"));
		} else {
			Scene end = new Scene();
			end.setScreen(new game.StoryScreen());
			Display.getInstance().setCurrent(end);
		}
	}
}
