package unnamed;

/**
 * Screen 4 of ScreenFactory, opened with each floor's countdown (it replaces the one before): the
 * battle HUD (level, HP, energy and exp bars, potions, gold, the stage) and the battle keys: fire
 * or 5 attacks, 9 # 0 * use the quick-slot skills, a soft key opens the game menu.
 */
public class BattleHud extends Component {
	private static final int[] SKILL_KEYS = { 1 << 18, 1 << 20, 1 << 9, 1 << 19 };
	private DungeonScreen stage;

	public void onAdded(Container parent) {
		stage = (DungeonScreen) parent;
		if (stage.hud != null)
			stage.hud.setActive(false);
		stage.hud = this;
	}

	public boolean handleKey(int type, int key) {
		if (type != 1)
			return false;
		if (key == 32 || key == 64)
			stage.add(new GameMenu(true));
		else if ((key == 16 || key == 16384) && stage.isRunning() && stage.hero.canMove())
			stage.hero.startAttack();
		for (int i = 0; i < SKILL_KEYS.length; i++)
			if (key == SKILL_KEYS[i])
				stage.useSkill(i);
		return true;
	}

	private static void bar(Graphics g, int y, int h, long value, long max, int color) {
		g.setColor(0x303030);
		g.fillRect(40, y, 100, h);
		g.setColor(color);
		g.fillRect(40, y, (int) GameUtil.scale(GameUtil.max(0, Math.min(value, max)), GameUtil.max(max, 1), 100), h);
	}

	public void draw(Graphics g) {
		PlayerCharacter hero = stage.hero;
		g.setColor(0xffffff);
		g.drawString("Cấp " + hero.getLevel(), 4, 2, Graphics.LEFT | Graphics.TOP);
		bar(g, 3, 9, hero.getHp(), hero.getMaxHp(), 0xd02020);
		bar(g, 15, 4, hero.getEnergy(), hero.getMaxEnergy(), 0x3070f0);
		bar(g, 22, 4, hero.getExp(), hero.getMaxExp(), 0xe0c020);
		g.setColor(0xffffff);
		g.drawString(GameUtil.max(0, hero.getHp()) / 10000 + "/" + hero.getMaxHp() / 10000, 146, 2, Graphics.LEFT | Graphics.TOP);
		g.drawString("Bình " + Player.getPotionCount() + "  Vàng " + Player.getGold(), 146, 16, Graphics.LEFT | Graphics.TOP);
		if (stage.getFront() == this) {
			g.drawString("Danh mục", 2, stage.getHeight() - 1, Graphics.LEFT | Graphics.BOTTOM);
			g.drawString(GameData.stages[stage.stage].name, stage.getWidth() - 2, stage.getHeight() - 1, Graphics.RIGHT | Graphics.BOTTOM);
		}
	}
}
