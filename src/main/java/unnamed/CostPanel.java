/*
 * Shows a skill's icon, its description in a wrapped message box and its training cost in red,
 * stacked in that order. refresh must run before the cost line can appear, since the cost label is
 * only created there.
 */
package unnamed;

// Panel hiển thị mô tả kỹ năng
public final class CostPanel extends SkillPanel {

    // Hiển thị mô tả
    private MessageBox bar;

    // Chi phí tu luyện
    private Label costLabel;

    public CostPanel(Skill skill, int x, int y, int width, int height) {
        super(skill);
        setBounds(8, 8, width, height);

        if (bar == null) {
            this.bar = new MessageBox(skill.getDescription(), width, height);
        }

        bar.setBackground(0xF7E4BF);
        bar.setColor(0xAB5102);
        bar.relayout();

    }

    @Override
    public final void refresh(Skill skill) {
        super.refresh(skill);

        if (this.bar != null) {
            bar.setText(skill.getDescription());
            bar.relayout();
        }

        if (this.costLabel == null) {
            // Integer division drops the remainder, so a cost of 25_000 shows as 2, followed by
            // the unit for the active character's job.
            this.costLabel = new Label("Tiêu hao :" + (skill.getCost() / 10_000)
                +  Skill.UNITS[GameData.getActiveCharacter().getJob()]);
            this.costLabel.setColor(0xFF0000);

        } else {
            this.costLabel.setText("Tiêu hao :" + (skill.getCost() / 10_000)
                + Skill.UNITS[GameData.getActiveCharacter().getJob()]);
        }
    }

    @Override
    public final void draw(Graphics g) {
        // The y returned by drawIcon is where the description starts; the cost line goes below the
        // description's content height plus a 4-pixel gap.
        int y = getIcon().drawIcon(g, getX(), getY());

        if (bar != null) {
            bar.setPosition(getX(), y);
            bar.draw(g);
            y += bar.getContentHeight();
        }

        y += 4;

        if (costLabel != null && getIcon().hasIcon()) {
            this.costLabel.setPosition(getX(), y);
            costLabel.draw(g);
        }
    }

}
