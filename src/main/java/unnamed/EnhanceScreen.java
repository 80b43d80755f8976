/*
 * Enhancement screen built on PanelScreen that adds an UpgradePanel previewing whichever item the
 * cursor rests on, in the upper or lower slot panel. In mode 1 a select key opens an item action
 * menu over a non-empty slot, using the longer option set for upper slots and the shorter one for
 * lower slots. From the action panel it switches the bag tab and reloads the sixteen upper slots.
 * Every key, handled here or not, is passed on to PanelScreen.onKey afterwards.
 */
package unnamed;

// Giao diện cường hóa trang bị
public final class EnhanceScreen extends PanelScreen {

    /**
     * Row 0 is offered for upper-panel items and row 1 for lower-panel items.
     */
    private static final String[][] MENU_OPTIONS = {
            { "Siêu cường hóa", "Chi tiết", "Trang bị", "Loại bỏ", "Trở về" },
            { "Siêu cường hóa", "Chi tiết", "Trở về", },
    };

    private UpgradePanel equipView;

    @Override
    protected final void onEnter(final Container parent) {
        super.onEnter(parent);
        // The preview starts on slot 0's item, whatever slot is selected on entry.
        getContentPanel().add(this.equipView = new UpgradePanel(getSlot(0).getItem(),
                8, 28));
    }

    @Override
    public final void onSlotChanged(final int selected) {
        super.onSlotChanged(selected);

        // Nothing is previewed until onEnter has set the view.
        if (this.equipView != null) {
            if (getCursor().getParent() == getUpperPanel()) {
                this.equipView.setItem(getSlot(selected).getItem());

            } else if (getCursor().getParent() == getLowerPanel()) {
                this.equipView.setItem(getSecondarySlot(selected).getItem());
            }
        }
    }

    @Override
    public final boolean onKey(final int type, final int key) {
        if (getMode() == 1) {
            switch (type) {
            case 1:
                switch (key) {
                case 16:
                case 32:
                case 16384: // chọn
                    if (getCursor().getParent() == getUpperPanel()) {
                        InventoryItem item;

                        if (!(item = getSlot(getSelectedIndex()).getItem())
                                .isEmpty()) {
                            // The menu opens at the cursor's absolute coordinates and receives the
                            // chosen item.
                            getGame().open(
                                    new ItemActionMenu(this,
                                            MENU_OPTIONS[0],
                                            getCursor().getAbsX(),
                                            getCursor().getAbsY(),
                                            item));
                        }
                        
                    } else if (getCursor().getParent() == getLowerPanel()) {
                        InventoryItem item;

                        if (!(item = getSecondarySlot(getSelectedIndex())
                                .getItem()).isEmpty()) {
                            getGame().open(
                                    new ItemActionMenu(this,
                                            MENU_OPTIONS[1],
                                            getCursor().getAbsX(),
                                            getCursor().getAbsY(),
                                            item));
                        }
                        
                    } else if (getCursor().getParent() == getActionPanel()) {
                        // Only an unlocked bag tab that is not shown yet does anything; otherwise
                        // the key just falls through.
                        if (getTab(getSelectedIndex()).getBag()
                                .isUnlocked()
                                && getTab(getSelectedIndex())
                                        .getBag().canShow()) {

                            // All four tabs are hidden before the selected one is
                            // shown.
                            for (int i = 0; i < 4; ++i) {
                                getTab(i).getBag().hide();
                            }

                            getTab(getSelectedIndex()).getBag()
                                    .show();

                            // The sixteen upper slots are reloaded from the selected tab's
                            // equipment list via GameData.getEquipItem(tab, i).
                            for (int i = 0; i < 16; ++i) {
                                getSlot(i).setItem(
                                        GameData.getEquipItem(getSelectedIndex(), i));
                            }
                        }
                    }
                }
                // This breaks to the super call below instead of returning, so the base screen
                // also sees a key that was handled here.
                break;
            }
        }

        return super.onKey(type, key);
    }

}
