package unnamed;

public class SecondJobCharacter extends PlayerCharacter {
	public SecondJobCharacter(DungeonScreen stage) {
		super(stage, "");
	}
}
