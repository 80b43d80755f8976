package unnamed;

/** One skill's slot. */
public class SkillSlot extends Component {
	private Skill skill;

	public SkillSlot(Skill skill) {
		super(0, 0, 20, 20);
		this.skill = skill;
	}

	public Skill getSkill() { return skill; }
	public void refresh(Skill skill) { this.skill = skill; }
}
