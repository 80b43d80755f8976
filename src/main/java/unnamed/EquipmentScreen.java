/*
 * Skill screen with three regions: a 3-by-3 grid of skill slots plus a tenth below the middle
 * column on the left, four quick-slot skills on the right, and a skill preview along the bottom.
 * onEnter builds all of them from GameData. onKey moves one cursor over the ten slots through
 * moveCursor, which also refreshes the preview, and the select key opens a SkillMenu whose options
 * depend on the skill's state. onAction then reloads the quick slots after a menu action, and
 * reloads the character stats too after learning or upgrading.
 */
package unnamed;

// Giao diện kỹ Năng
public final class EquipmentScreen extends MenuScreen {

    /**
     * Rows by skill state: 0 for an unlearned skill, 1 for a learned skill that cannot be
     * equipped, 2 for an equippable one on no quick slot, 3 for one already on a quick slot.
     */
    private static final String[][] MENU_OPTIONS = {
            { "Chi tiết", "Học tập", "Trở về", },
            { "Chi tiết", "Thăng cấp", "Trở về", },
            { "Phím tắt", "Chi tiết", "Thăng cấp", "Trở về", },
            { "Tháo ra", "Chi tiết", "Thăng cấp", "Trở về", },
    };

    /**
     * Centres of the ten skill slots, indexed down each column: 0 to 2 at x 48, 3 to 5 at x 100, 6
     * to 8 at x 152, and 9 alone under the middle column.
     */
    private static final int[][] SLOT_POSITIONS = {
            { 48, 28 }, { 48, 58 }, { 48, 88 },
            { 100, 28 }, { 100, 58 }, { 100, 88 },
            { 152, 28 }, { 152, 58 }, { 152, 88 },
            { 100, 118 },
    };

    /**
     * Row centres for the four quick slots on the right.
     */
    private static final int[] ROW_Y = { 40, 70, 100, 130 };

    private FrameBackground equipPanel;
    private FrameBackground bottomPanel;
    private FrameBackground rightPanel;
    // Menu Khung trai
    private Container leftBox;
    // Menu Khung phai
    private Container rightBox;
    private Cursor cursor;
    private int selected;
    // Khu vuc slots
    private SkillSlot[] slotButtons;
    private SkillPanel preview;
    private SkillSlot[] equippedSlots;
    private StatsView statsView;

    public EquipmentScreen() {
        // Trai - Phai
        setButtons(null, "Trở về");
    }

    @Override
    public final void onEnter(final Container parent) {
        super.onEnter(parent);
        
        add(this.equipPanel = new FrameBackground(0, 0, 200, 160));
        
        // The right and bottom frames take whatever screen space is left beside and below the 200
        // by 160 skill frame.
        add(this.rightPanel = new FrameBackground(
                this.equipPanel.getRight(),
                this.equipPanel.getY(),
                this.getWidth() - this.equipPanel.getWidth(),
                this.equipPanel.getHeight()));
        
        add(this.bottomPanel = new FrameBackground(0,
                this.equipPanel.getBottom(),
                this.getWidth(),
                this.getHeight() - this.equipPanel.getHeight()));
        
        add(this.leftBox = new Container(this.equipPanel.getX(),
                this.equipPanel.getY(),
                this.equipPanel.getWidth(),
                this.equipPanel.getHeight()));
        
        add(this.rightBox = new Container(this.rightPanel.getX(),
                this.rightPanel.getY(),
                this.rightPanel.getWidth(),
                this.rightPanel.getHeight()));
        
        // The preview starts on skill 0 regardless of the current selection.
        add(this.preview = new SkillPanel(GameData.getSkill(0)));
        
        this.preview.setPosition(this.bottomPanel.getX() + 8,
                this.bottomPanel.getY() + 8);
        
        this.slotButtons = new SkillSlot[10]; // Tao ra 10 Slots
        
        for (int i = 0; i < this.slotButtons.length; ++i) {
            this.leftBox.add(this.slotButtons[i] = new SkillSlot(GameData.getSkill(i)));
            
            // Each slot is placed 10 pixels up and left of its centre in the table.
            this.slotButtons[i].setPosition(SLOT_POSITIONS[i][0] - 10,
                    SLOT_POSITIONS[i][1] - 10);
        }
        
        this.leftBox.add(this.statsView = new StatsView(GameData.getActiveCharacter()));
        
        this.statsView.setPosition(8, this.leftBox.getHeight() - 24);
        
        // The cursor is only ever added to leftBox, so it never reaches these quick slots.
        this.equippedSlots = new SkillSlot[4];
        
        for (int i = 0; i < this.equippedSlots.length; ++i) {
            this.equippedSlots[i] = new SkillSlot(GameData.getQuickSlot(i));
            
            this.equippedSlots[i].setPosition(60, ROW_Y[i] - 10);
            
            this.rightBox.add(this.equippedSlots[i]);
        }
        
        this.rightBox.add(new CenteredTitle(this.rightBox.getWidth() >> 1, 10));
        
        this.rightBox.add(new Icon(6, 33));
        // The cursor frame starts 2 pixels up and left of the selected slot, the same offset
        // moveCursor uses.
        this.leftBox.add(this.cursor = new Cursor(this.slotButtons[this.selected].getX() - 2,
                this.slotButtons[this.selected].getY() - 2,
                24,
                24));
    }

    @Override
    public final void onAction(final Selectable choice, final String action) {
        // Each key label reloads only the quick slot that SkillMenu binds it to: Phím 9 to 0, Phím
        // # to 1, Phím 0 to 2, Phím * to 3.
        if (action.equals("Phím 9")) {
            this.equippedSlots[0].refresh(GameData.getQuickSlot(0));
            
        } else if (action.equals("Phím #")) {
            this.equippedSlots[1].refresh(GameData.getQuickSlot(1));
            
        } else if (action.equals("Phím 0")) {
            this.equippedSlots[2].refresh(GameData.getQuickSlot(2));
            
        } else if (action.equals("Phím *")) {
            this.equippedSlots[3].refresh(GameData.getQuickSlot(3));
            
        } else if (action.equals("Tháo ra")) {
            // The action string does not say which quick slot was cleared, so all four are
            // reloaded.
            for (int i = 0; i < this.equippedSlots.length; ++i) {
                this.equippedSlots[i].refresh(GameData.getQuickSlot(i));
            }
            
        } else if (action.equals("Học tập") || action.equals("Thăng cấp")) {
            // Learning can fill the first empty quick slot in SkillMenu, and upgrading recomputes
            // the character's stats, so both views are reloaded.
            this.statsView.refresh(GameData.getActiveCharacter());
            
            for (int i = 0; i < this.equippedSlots.length; ++i) {
                this.equippedSlots[i].refresh(GameData.getQuickSlot(i));
            }
        }
    }

    private void moveCursor(int slot) {
        this.selected = slot;
        
        this.cursor.setPosition(this.slotButtons[this.selected].getX() - 2,
                this.slotButtons[this.selected].getY() - 2);
        
        // Each move adds a new CursorHandler for the cursor to its parent.
        this.cursor.getParent().add(new CursorHandler(this.cursor));
        
        this.preview.refresh(GameData.getSkill(slot));
    }

    @Override
    public final boolean onKey(final int type, final int key) {
        // Only presses (type 1) in mode 1 are handled here; everything else goes to
        // super.onKey.
        if (getMode() == 1) {
            switch (type) {
            case 1:
                switch (key) {
                case 1:
                case 2048: // lên
                    // From slot 9, up goes to 5, the bottom of the middle column; otherwise up
                    // moves within a column and stops at its top, e.g. 4 goes to 3 and 3 stays.
                    if (this.selected == 9) {
                        moveCursor(5);
                        
                    } else {
                        if ((this.selected % 3) > 0) {
                            moveCursor(this.selected - 1);
                        }
                    }
                    return false;

                case 2:
                case 131072: // xuống
                    // Down does nothing at 9; from the bottom of any column (2, 5 or 8) it drops
                    // to 9, otherwise it moves one step down the column, e.g. 6 goes to 7.
                    if (this.selected != 9) {
                        if (((this.selected != 2) &&
                                (this.selected != 5) &&
                                (this.selected != 8))) {
                            
                            if ((this.selected % 3) < 2) {
                                moveCursor(this.selected + 1);
                            }
                        } else {
                            moveCursor(9);
                        }
                    }
                    return false;

                case 4:
                case 8192: // trái
                    if (this.selected != 9) {
                        // Left steps back one column by subtracting 3, e.g. 7 goes to 4, and does
                        // nothing in the first column; from 9 it goes to 2.
                        if (this.selected >= 3) {
                            moveCursor(this.selected - 3);
                        }
                    } else {
                        moveCursor(2);
                    }
                    return false;

                case 8:
                case 32768: // phải
                    if (this.selected != 9) {
                        // Right adds 3 up to the last column, e.g. 1 goes to 4; from 9 it goes to
                        // 8.
                        if (this.selected < 6) {
                            moveCursor(this.selected + 3);
                        }
                    } else {
                        moveCursor(8);
                    }
                    return false;

                case 16:
                case 32:
                case 16384: // chọn
                    // A skill at level 0 or below gets the learn menu whether or not it can be
                    // equipped.
                    if (GameData.getSkill(this.selected).getLevel() <= 0) {
                        // Menu coordinates are the cursor's position inside leftBox plus leftBox's
                        // own position.
                        getGame().open(new SkillMenu(this, MENU_OPTIONS[0],
                                this.cursor.getX() + this.leftBox.getX(),
                                this.cursor.getY() + this.leftBox.getY(),
                                GameData.getSkill(this.selected)));
                        
                    } else {
                        if (this.slotButtons[this.selected].getSkill().isEquippable()) {
                            
                            // A result of -1 means the skill is on no quick slot, which picks the
                            // shortcut row rather than the remove row.
                            if (GameData.findQuickSlot(this.slotButtons[this.selected].getSkill()) == -1) {
                                getGame().open(
                                        new SkillMenu(this,
                                                MENU_OPTIONS[2],
                                                this.cursor.getX() + this.leftBox.getX(),
                                                this.cursor.getY() + this.leftBox.getY(),
                                                GameData.getSkill(this.selected)));
                            } else {
                                getGame().open(
                                        new SkillMenu(this,
                                                MENU_OPTIONS[3],
                                                this.cursor.getX() + this.leftBox.getX(),
                                                this.cursor.getY() + this.leftBox.getY(),
                                                GameData.getSkill(this.selected)));
                            }
                        } else {
                            getGame().open(
                                    new SkillMenu(this,
                                            MENU_OPTIONS[1],
                                            this.cursor.getX() + this.leftBox.getX(),
                                            this.cursor.getY() + this.leftBox.getY(),
                                            GameData.getSkill(this.selected)));
                        }
                    }
                    // Returning here skips the super.onKey call below for these keys.
                    return false;
                }
                break;
            }
        }

        return super.onKey(type, key);
    }

}
