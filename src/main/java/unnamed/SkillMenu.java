/*
 * Pop-up list of actions for one skill, sized to its option count and moved to stay on screen.
 * onSelect applies the chosen action to GameData and the player. Learning or upgrading spends one
 * skill point after the level, prerequisite and cap checks; the key labels bind the skill to quick
 * slots 0 to 3; and unequip removes it from GameData and from the live player character. Every
 * selection, matched or not, then goes to ChoiceList.onSelect, and the list is refreshed.
 */
package unnamed;

// Menu kỹ năng
public final class SkillMenu extends ChoiceList {

    /**
     * Order matches quick slots 0 to 3, with Trở về last.
     */
    private static final String[] KEY_LABELS = { "Phím 9", "Phím #", "Phím 0",
            "Phím *", "Trở về", };

    private Skill skill;

    public SkillMenu(final Dialog dialog, final String[] actions, final int x,
            final int y, final Skill skill) {
        // Height is one line per action plus 32, e.g. three actions with a 15-pixel font give 3 *
        // 16 + 32 = 80.
        super(dialog, actions, x + 11, y + 11, 80, actions.length
                * (Fonts.MAIN.getHeight() + 1) + 32);
        this.skill = skill;

        // A menu that would cross the right or bottom edge is flipped to the other side of its
        // anchor point by its own width or height.
        if (getAbsX() >= Display.getInstance().getWidth() - getWidth()) {
            translate(-getWidth(), 0);
        }

        if (getAbsY() >= Display.getInstance().getHeight() - getHeight()) {
            translate(0, -getHeight());
        }
    }

    @Override
    protected final void onSelect(final String action) {
        if (action.equals("Chi tiết")) {
            getGame().open(new SkillDetail(skill));

        } else if (action.equals("Học tập")) {
            if (GameData.getActiveCharacter().getSkillPoints() > 0) {
                if (GameData.getActiveCharacter().getLevel() >= skill.getReqLevel()) {
                    int prereqId;

                    // The prerequisite's index is its id minus the active job's offset; an id of
                    // -1 means the skill has no prerequisite.
                    if ((prereqId = skill.getPrereqSkillId()) != -1
                            && GameData.getSkill(prereqId - Skill.LEVEL_OFFSETS[GameData
                                    .getActiveCharacter().getJob()]).getLevel() < skill
                                    .getPrereqLevel()) {
                        getGame().showNotice(
                                new Notice("Kỹ năng trước cấp bậc không đủ"));

                    } else if (skill.getLevel() == 0) {
                        // Only a level-0 skill is learned; a skill at any other level passes the
                        // checks, changes nothing and costs no point.
                        GameData.getActiveCharacter().setSkillPoints(
                                GameData.getActiveCharacter().getSkillPoints() - 1);

                        skill.levelUp();

                        if (skill.isEquippable()) {
                            for (int slot = 0; slot < 4; ++slot) {
                                // A learned equippable skill goes into the first quick slot whose
                                // skill id is negative; with all four taken it stays unassigned.
                                if (GameData.getQuickSlot(slot).getSkillId() < 0) {
                                    GameData.assignQuickSlot(skill, slot);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    getGame().showNotice(new Notice("Không đạt nhu cầu cấp bậc"));
                }

            } else {
                getGame().showNotice(new Notice("Điểm kỹ năng không đủ"));
            }

        } else if (action.equals("Thăng cấp")) {
            // Level 15 is the cap; at or above it the notice appends the skill's block reason.
            if (skill.getLevel() < 15) {
                if (GameData.getActiveCharacter().getSkillPoints() > 0) {
                    GameData.getActiveCharacter().setSkillPoints(
                            GameData.getActiveCharacter().getSkillPoints() - 1);

                    skill.levelUp();
                    GameData.getActiveCharacter().refreshStats();

                } else {
                    getGame().showNotice(new Notice("Điểm kỹ năng không đủ"));
                }
            } else {
                getGame().showNotice(
                        new Notice("Không thể thăng cấp" + skill.getBlockReason()));
            }

        } else if (action.equals("Phím tắt")) {
            // The shortcut sub-menu opens at this menu's position, which its constructor then
            // offsets by 11 again.
            getGame().open(new SkillMenu(getDialog(), KEY_LABELS, getX(), getY(), skill));

        } else if (action.equals("Tháo ra")) {
            GameData.unequipSkill(skill);

            if (PlayerCharacter.getInstance() != null) {
                PlayerCharacter.getInstance().unequip(skill);
            }

        } else if (action.equals("Phím 9")) {
            GameData.assignQuickSlot(skill, 0);

        } else if (action.equals("Phím #")) {
            GameData.assignQuickSlot(skill, 1);

        } else if (action.equals("Phím 0")) {
            GameData.assignQuickSlot(skill, 2);

        } else if (action.equals("Phím *")) {
            GameData.assignQuickSlot(skill, 3);
        }

        super.onSelect(action);
        refresh();
    }
}
