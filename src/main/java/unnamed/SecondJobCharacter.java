package unnamed;

/** Job 1, the hunter: a long narrow shot that hits the first one; the skill pierces them all. */
public class SecondJobCharacter extends PlayerCharacter {
	public SecondJobCharacter(DungeonScreen stage) {
		super(stage, "");
		color = 0x30c060;
	}

	protected Attack createAttack(long extra) {
		if (extra == 0)
			return createHit(front(140), getBoundsY() + 2, 140, 12, 1, 0, 0L, 0, 1, 0, 1);
		return createHit(front(200), getBoundsY(), 200, 16, 1, 1, extra, 0L, 0L, 0, 8, 0, 1);
	}
}
