package unnamed;

/** A skill's details. */
public class SkillDetail extends MenuScreen {
	public SkillDetail(Skill skill) {
	}
}
