package unnamed;

/** One 20x20 skill slot of the skill screen: the skill's icon, or an empty box. */
public class SkillSlot extends Component {
	private Skill skill;

	public SkillSlot(Skill skill) {
		super(0, 0, 20, 20);
		this.skill = skill;
	}

	public Skill getSkill() { return skill; }
	public void refresh(Skill skill) { this.skill = skill; }

	public void draw(Graphics g) {
		skill.drawBox(g, getX(), getY());
	}
}
