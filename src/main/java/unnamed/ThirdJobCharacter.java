package unnamed;

/** Job 2, the mage: a magic blast in front that hits two; the skill bursts all around. */
public class ThirdJobCharacter extends PlayerCharacter {
	public ThirdJobCharacter(DungeonScreen stage) {
		super(stage, "");
		color = 0xa050e0;
	}

	protected Attack createAttack(long extra) {
		if (extra == 0)
			return createHit(front(80), getBoundsY() - 12, 80, 40, 2, 0, 0L, 1, 2, 0, 1);
		return createHit(getCenterX() - 80, getBoundsY() - 24, 160, 64, 2, 1, 0L, 0L, extra, 1, 8, 0, 1);
	}
}
