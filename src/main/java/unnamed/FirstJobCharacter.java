package unnamed;

/** Job 0, the swordsman: a wide cut in front that hits up to three; the skill a bigger sweep. */
public class FirstJobCharacter extends PlayerCharacter {
	public FirstJobCharacter(DungeonScreen stage) {
		super(stage, "");
		color = 0x3070ff;
	}

	protected Attack createAttack(long extra) {
		if (extra == 0)
			return createHit(front(36), getBoundsY() - 8, 36, 32, 0, 0, 0L, 0, 3, 0, 1);
		return createHit(front(60), getBoundsY() - 16, 60, 48, 0, 1, extra, 0L, 0L, 0, 8, 0, 1);
	}
}
