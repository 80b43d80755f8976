package unnamed;

public class FirstJobCharacter extends PlayerCharacter {
	public FirstJobCharacter(DungeonScreen stage) {
		super(stage, "");
	}
}
