package unnamed;

/** The preview of one skill. */
public class SkillPanel extends Component {
	private Skill skill;

	public SkillPanel(Skill skill) {
		this.skill = skill;
	}

	public Skill getIcon() { return skill; }
	public void refresh(Skill skill) { this.skill = skill; }
}
