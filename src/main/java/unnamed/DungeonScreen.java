package unnamed;

import java.util.Vector;

/** A stage's battle scene. */
public class DungeonScreen extends Scene {
	protected int floor;
	protected Label floorLabel;
	protected FramePanel frame;
	protected Container root;
	protected Container backLayer;
	protected FieldLayer fieldLayer;
	protected Container frontLayer;
	protected PlayerCharacter hero;

	public DungeonScreen(int floor) {
		this.floor = floor;
	}

	public static int[][] getLayouts() { return new int[][] { { 0, 0 } }; }
	public void advanceFloor(int step) {}
	public void scrollTo(int x) {}
	public void notifyAttack() {}
	public void notifyHit() {}
	public void useHealthPotion() {}
	public FieldLayer getEffectLayer() { return null; }
	public void onLevelUp(PlayerCharacter hero) {}
	public Vector getEnemies() { return new Vector(); }
}
