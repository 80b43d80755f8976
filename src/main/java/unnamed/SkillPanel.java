package unnamed;

/** The preview of one skill: icon, name and level, then what it needs and costs. */
public class SkillPanel extends Component {
	private Skill skill;

	public SkillPanel(Skill skill) {
		refresh(skill);
	}

	public Skill getIcon() { return skill; }
	public void refresh(Skill skill) { this.skill = skill; }

	public void draw(Graphics g) {
		int y = skill.drawIcon(g, getX(), getY());
		String text = "Cần cấp " + skill.getReqLevel() + "   "
				+ (skill.isEquippable() ? "Tiêu hao " + skill.getCost() / 10000 + Skill.UNITS[GameData.getActiveCharacter().getJob()] : "Bị động");
		g.setColor(0xf7e4bf);
		g.drawString(text, getX() + 26, y, Graphics.LEFT | Graphics.TOP);
	}
}
