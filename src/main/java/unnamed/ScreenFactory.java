package unnamed;

/** Makes the screen a ScreenRequest id asks for: 4 the battle HUD, 14 the battle of a stage. */
public final class ScreenFactory {
	public static Component create(int id) {
		return create(id, 0);
	}

	/** A stage starts on its first floor in the world played (60 floors a world). */
	public static Component create(int id, int arg) {
		switch (id) {
		case 4:
			return new BattleHud();
		case 14:
			return new game.LoadingScreen(new DungeonFloor(Player.getDifficulty() * GameData.battles.length + StageData.stageEntries[arg][0]));
		}
		return new Component();
	}
}
