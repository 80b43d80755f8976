package unnamed;

/** A skill's details: its description and cost on a full page. */
public class SkillDetail extends MenuScreen {
	private final Skill skill;

	public SkillDetail(Skill skill) {
		this.skill = skill;
		setButtons(null, "Trở về");
	}

	protected void buildLayout(Container parent) {
		add(new FrameBackground(0, 0, getWidth(), getHeight()));
		add(new CostPanel(skill, 8, 8, getWidth() - 16, getHeight() - 16));
	}
}
