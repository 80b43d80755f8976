package unnamed;

/** A monster side fighter. */
public class Enemy extends Actor {
	public Enemy(DungeonScreen stage, String name) {
		super(stage, name);
	}

	public int getDamageType() { return 0; }
}
