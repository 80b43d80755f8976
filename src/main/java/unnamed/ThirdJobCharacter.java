package unnamed;

public class ThirdJobCharacter extends PlayerCharacter {
	public ThirdJobCharacter(DungeonScreen stage) {
		super(stage, "");
	}
}
