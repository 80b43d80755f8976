/*
 * Inventory screen with three cursor grids: a 4-by-4 equipment grid and a row of four bag tabs on
 * the left, and a column of five items on the right, above a detail view of the item under the
 * cursor. A single cursor moves between the grids by being re-added to the target container. Its
 * parent then decides how selected is read and which slot array moveCursor uses. Select opens an
 * item action menu, switches the bag tab, or asks to expand the bag, and the equipment grid is
 * reloaded whenever the tab changes.
 */
package unnamed;

// Giao diện Túi đồ
public final class InventoryScreen extends MenuScreen {

    /**
     * Row 0 is used for equipment slots and row 1 for item slots.
     */
    private static final String[][] MENU_OPTIONS = {
            { "Chi tiết", "Trang bị", "Loại bỏ", "Trở về" },
            { "Chi tiết", "Trở về", },
    };

    private FrameBackground tabPanel;
    private FrameBackground infoPanel;
    private FrameBackground actionPanel;
    // Menu trai
    private Container equipGrid;
    private Container itemGrid;
    private Container tabGrid;
    private Container actionBox;
    private Cursor cursor;
    // Slot dang chon
    private int selected;
    // Mang giap
    private Slot[] equipSlots;
    private ItemSlot[] itemSlots;
    private CharacterSlot[] tabSlots;
    	
    private ItemView detailView;

    public InventoryScreen() {
        setButtons(null, "Trở về");
    }

    @Override
    public final void onEnter(final Container parent) {
        super.onEnter(parent);
        
        // The tab frame is 104 by 126; the info frame fills the rest of the width beside it and
        // the action frame the rest of the height below it.
        add(this.tabPanel = new FrameBackground(0, 0, 104, 126));
        
        add(this.infoPanel = new FrameBackground(this.tabPanel.getRight(), 0,
                getWidth() - this.tabPanel.getWidth(), this.tabPanel.getHeight()));
        
        add(this.actionPanel = new FrameBackground(0,
                this.tabPanel.getBottom(),
                getWidth(),
                getHeight() - this.tabPanel.getHeight()));
        
        add(this.equipGrid = new Container());      // Khung trai
        add(this.itemGrid = new Container());       // Khung phai
        add(this.tabGrid = new Container());      // Khung trai
        add(this.actionBox = new Container());      // Khung duoi
        
        // Picks the last active bag tab of 0 to 3; stays 0 when none is active.
        byte tab = 0;
        for (byte c = 0; c < 4; ++c) {
            if (GameData.getBag(c).isActive()) {
                tab = c;
            }
        }

        // Both grids are offset 8 pixels inside their frames' inner area.
        this.equipGrid.setPosition(this.tabPanel.getInnerX() + 8,
                this.tabPanel.getInnerY() + 8);
        
        // Làm 16 Slots Giáp
        this.equipSlots = new Slot[16];
        for (int i = 0; i < 16; ++i) {
            // Slots are laid out row by row, 22 pixels apart, so slot 6 sits at (44, 22).
            this.equipGrid.add(this.equipSlots[i] = new Slot(GameData.getEquipItem(tab, i),
                    (i % 4) * 22,
                    (i / 4) * 22));
        }
        
        this.itemGrid.setPosition(this.infoPanel.getInnerX() + 8,
                this.infoPanel.getInnerY() + 8);
        
        this.itemSlots = new ItemSlot[5];
        for (int i = 0; i < 5; ++i) {
            // Item slots stack in one column 22 pixels apart, with item 0 at the top.
            this.itemGrid.add(this.itemSlots[i] = new ItemSlot(GameData.getItem(i),
                    0,
                    i * 22));
        }
        
        // The cursor starts in the equipment grid as a 24 by 24 frame, 2 pixels up and left of the
        // selected slot.
        this.equipGrid.add(this.cursor = new Cursor(this.equipSlots[this.selected].getX() - 2,
                this.equipSlots[this.selected].getY() - 2,
                24,
                24));

        // The tab row sits 28 pixels above the bottom of the tab frame.
        this.tabGrid.setPosition(this.tabPanel.getInnerX() + 8,
                this.tabPanel.getBottom() - 28);
        
        this.tabSlots = new CharacterSlot[4];
        for (int i = 0; i < 4; ++i) {
            // Each tab slot wraps bag i, and the tabs sit 22 pixels apart in one row.
            this.tabGrid.add(this.tabSlots[i] = new CharacterSlot(GameData.getBag(i),
                    i * 22,
                    0));
        }
        
        add(new GoldLabel(GameData.getGold(), 8, -2));
        
        this.actionBox.setPosition(this.actionPanel.getInnerX() + 6,
                this.actionPanel.getInnerY() + 6);
        
        // The detail view fills the action frame less 16 pixels each way and starts on the
        // selected equipment slot's item.
        this.actionBox.add(this.detailView = new ItemView(
                this.equipSlots[this.selected].getItem(),
                2,
                2,
                this.actionPanel.getWidth() - 16,
                this.actionPanel.getHeight() - 16));
    }

    /**
     * The meaning of i depends on which grid holds the cursor; the tab grid shows no item.
     */
    private void moveCursor(final int i) {
        this.selected = i;

        if (this.cursor.getParent() == this.equipGrid) {
            this.cursor.setPosition(
                    this.equipSlots[this.selected].getX() - 2,
                    this.equipSlots[this.selected].getY() - 2);
            this.detailView.refresh(this.equipSlots[this.selected].getItem());
            
        } else if (this.cursor.getParent() == this.itemGrid) {
            this.cursor.setPosition(
                    this.itemSlots[this.selected].getX() - 2,
                    this.itemSlots[this.selected].getY() - 2);
            this.detailView.refresh(this.itemSlots[this.selected].getItem());
            
        } else if (this.cursor.getParent() == this.tabGrid) {
            this.cursor.setPosition(
                    this.tabSlots[this.selected].getX() - 2,
                    this.tabSlots[this.selected].getY() - 2);
            this.detailView.refresh(null);
        }
        
        // Each move adds a new CursorHandler for the cursor to whichever grid now holds it.
        this.cursor.getParent().add(new CursorHandler(this.cursor));
    }

    @Override
    public final boolean onKey(final int type, final int key) {
        if (getMode() == 1) {
            switch (type) {
            case 1:
                switch (key) {
                case 1:
                case 2048: // lên
                    if (this.cursor.getParent() == this.equipGrid) {
                        // Up subtracts one row of 4 and stops at the top row, e.g. 9 goes to 5.
                        if (this.selected >= 4) {
                            moveCursor(this.selected - 4);
                        }
                        
                    } else if (this.cursor.getParent() == this.itemGrid) {
                        // Up in the item column stops at item 0 and never leaves the column.
                        if (this.selected > 0) {
                            moveCursor(this.selected - 1);
                        }
                        
                    } else if (this.cursor.getParent() == this.tabGrid) {
                        // The cursor is moved to the new grid before moveCursor, which reads the
                        // parent to pick the slot array. Up from the tab grid lands on the
                        // bottom equipment row in the same column, e.g. 2 goes to 14.
                        this.equipGrid.add(this.cursor);
                        moveCursor(12 + this.selected);
                    }
                    return false;

                case 2:
                case 131072: // xuống
                    if (this.cursor.getParent() == this.equipGrid) {
                        // Down adds a row of 4 until the bottom row; from slots 12 to 15 the
                        // cursor moves to the tab in the same column, e.g. 14 goes to tab 2.
                        if (this.selected < 12) {
                            moveCursor(this.selected + 4);
                        }
                        else if ((this.selected % 4) < this.tabSlots.length) {
                            this.tabGrid.add(this.cursor);
                            moveCursor(this.selected % 4);
                        }
                    } else if (this.cursor.getParent() == this.itemGrid) {
                        // Down in the item column stops at item 4, the last one.
                        if (this.selected < 4) {
                            moveCursor(this.selected + 1);
                        }
                    }
                    return false;

                case 4:
                case 8192: // trái
                    if (this.cursor.getParent() == this.equipGrid) {
                        // Left stops at the first column of the equipment grid.
                        if ((this.selected % 4) > 0) {
                            moveCursor(this.selected - 1);
                        }
                    } else if (this.cursor.getParent() == this.itemGrid) {
                        // Items 0 to 3 lead back to the rightmost slot of the matching equipment
                        // row, (selected << 2) + 3, e.g. item 2 goes to slot 11; item 4 goes to
                        // the last tab, 3.
                        if (this.selected < 4) {
                            this.equipGrid.add(this.cursor);
                            moveCursor((this.selected << 2) + 4 - 1);
                        }
                        else {
                            this.tabGrid.add(this.cursor);
                            moveCursor(3);
                        }
                    } else if (this.cursor.getParent() == this.tabGrid) {
                        // Left in the tab row stops at tab 0.
                        if (this.selected > 0) {
                            moveCursor(this.selected - 1);
                        }
                    }
                    return false;

                case 8:
                case 32768: // phải
                    if (this.cursor.getParent() == this.equipGrid) {
                        // From the rightmost column the cursor crosses to the item whose index
                        // equals the row, selected / 4, e.g. slot 11 goes to item 2, which
                        // reverses the left move.
                        if ((this.selected % 4) < 3) {
                            moveCursor(this.selected + 1);
                            
                        } else {
                            this.itemGrid.add(this.cursor);
                            moveCursor(this.selected / 4);
                        }
                    } else if (this.cursor.getParent() == this.tabGrid) {
                        // Past tab 3 the cursor moves to item 4, the bottom of the item column.
                        if (this.selected < 3) {
                            moveCursor(this.selected + 1);
                        } else {
                            this.itemGrid.add(this.cursor);
                            moveCursor(4);
                        }
                    }
                    return false;

                case 16:
                case 16384: // chọn
                    if (this.cursor.getParent() == this.equipGrid) {
                        InventoryItem item;

                        // Empty slots open nothing; the menu appears at the cursor's position
                        // inside the grid plus the grid's own position.
                        if (!(item = this.equipSlots[this.selected].getItem()).isEmpty()) {
                            getGame().open(
                                    new ItemActionMenu(this,
                                            MENU_OPTIONS[0],
                                            this.cursor.getX() + this.equipGrid.getX(),
                                            this.cursor.getY() + this.equipGrid.getY(),
                                            item));
                        }
                    } else if (this.cursor.getParent() == this.itemGrid) {
                        InventoryItem item;

                        if (!(item = this.itemSlots[this.selected].getItem()).isEmpty()) {
                            // Item slots get row 1, which offers only details and back.
                            getGame().open(
                                    new ItemActionMenu(this,
                                            MENU_OPTIONS[1],
                                            this.cursor.getX() + this.itemGrid.getX(),
                                            this.cursor.getY() + this.itemGrid.getY(),
                                            item));
                        }
                    } else if (this.cursor.getParent() == this.tabGrid) {
                        // An unlocked tab acts only when it is not shown yet; a locked one asks to
                        // expand the bag instead.
                        if (this.tabSlots[this.selected].getBag().isUnlocked()) {
                            
                            if (this.tabSlots[this.selected].getBag().canShow()) {
                                
                                // All four are hidden before the selected one is shown, then
                                // the equipment grid reloads from the selected index's list.
                                for (int i = 0; i < 4; ++i) {
                                    this.tabSlots[i].getBag().hide();
                                }

                                this.tabSlots[this.selected].getBag().show();

                                for (int i = 0; i < this.equipSlots.length; ++i) {
                                    this.equipSlots[i].setItem(GameData.getEquipItem(this.selected, i));
                                }
                            }
                        } else {
                            getGame().open(
                                    new ConfirmDialog("Bạn muốn mở rộng số lượng túi ?",
                                            3));
                        }
                    }
                    // Handled keys return here and skip super.onKey; other keys and other key
                    // types fall through to it.
                    return false;
                }
                break;
            }
        }

        return super.onKey(type, key);
    }

}
