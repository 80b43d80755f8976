/*
 * Shows a two-entry choice list over a full-size frame background. When an entry is picked, it
 * hides itself and opens either CharacterHistoryScreen or EquipScreen. The chosen text is matched
 * against the same two labels held in menuItems.
 */
package unnamed;

public final class CharacterInfoMenu extends MenuScreen {

    private static final String[] menuItems = {"Nh\u00E2n v\u1EADt s\u1EF1 t\u00EDch", "Trang b\u1ECB \u0111\u1ED3 gi\u00E1m"};

    public final void buildLayout(Container con) {
        super.buildLayout(con);
        addComponent(new FrameBackground(0, 0, getWidth(), getHeight()));
        addComponent(new ChoiceList(this, menuItems, 0, 0, getWidth(), getHeight(), false));
        setSoftKeys("X\u00E1c \u0111\u1ECBnh", "Tr\u1EDF v\u1EC1");
    }

    public final void onSelect(Selectable selected, String result) {
        // Picks are ignored unless getPhase() returns 1. The menu closes and hides its title,
        // itself and its background before the next screen is shown, and text matching neither
        // label only hides the menu.
        if (getPhase() == 1) {
            close();
            setTitleVisible(false);
            setShown(false);
            setBackgroundVisible(false);
            if (result.equals("Nh\u00E2n v\u1EADt s\u1EF1 t\u00EDch")) {
                getScreenManager().show(new CharacterHistoryScreen());
                return;
            }
            if (result.equals("Trang b\u1ECB \u0111\u1ED3 gi\u00E1m")) {
                getScreenManager().show(new EquipScreen());
            }
        }
    }
}
