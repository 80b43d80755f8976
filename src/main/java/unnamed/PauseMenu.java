/*
 * Pause menu with six entries: resume, the volume dialog, help, info, returning to town, and a
 * confirm dialog. onSelect compares the chosen text with menuLabels itself. fromGame decides
 * whether the town entry loads Town behind a LoadingScreen or only shows a Notice.
 */
package unnamed;

import game.LoadingScreen;
import game.Town;

public final class PauseMenu extends MenuScreen {

    private static final String[] menuLabels = {
        "Ti\u1EBFp t\u1EE5c tr\u00F2 ch\u01A1i ",
        "Tr\u00F2 ch\u01A1i \u00E2m nh\u1EA1c ",
        "Tr\u00F2 ch\u01A1i tr\u1EE3 gi\u00FAp ",
        "Tr\u00F2 ch\u01A1i th\u00F4ng tin",
        "Tr\u1EDF v\u1EC1 th\u00E0nh tr\u1EA5n ",
        "Tr\u1EDF v\u1EC1 phong \u0111i\u1EC7n"};
    /**
     * Set once by the constructor. Only the town entry reads it.
     */
    private boolean fromGame;

    public PauseMenu(boolean fromGame) {
        this.fromGame = fromGame;
    }

    protected final void buildLayout(Container con) {
        super.buildLayout(con);
        addComponent(new FrameBackground(0, 0, getWidth(), getHeight()));
        addComponent(new ChoiceList(this, menuLabels, 0, 0, getWidth(), getHeight(), false));
        setSoftKeys("X\u00E1c \u0111\u1ECBnh ", "Tr\u1EDF v\u1EC1 ");
    }

    public final void onSelect(Selectable selected, String text) {
        // Compares against the array entries, so the trailing spaces in several labels are matched
        // automatically; a label changed in the array stays matched.
        if (text.equals(menuLabels[0])) {
            close();
        } else if (text.equals(menuLabels[1])) {
            getScreenManager().show(new DisplaySizeMenu());
        } else if (text.equals(menuLabels[2])) {
            getScreenManager().show(new HelpScreen());
        } else if (text.equals(menuLabels[3])) {
            getScreenManager().show(new InfoScreen());
        } else if (text.equals(menuLabels[4])) {
            if (fromGame) {
                getScreenManager().show(new LoadingScreen(new Town()));
                return;
            }
            getScreenManager().show(new Notice("B\u00E2y gi\u1EDD kh\u00F4ng th\u1EC3 tr\u1EDF v\u1EC1 th\u00E0nh tr\u1EA5n "));
        } else if (text.equals(menuLabels[5])) {
            getScreenManager().show(new ConfirmReturnDialog());
        }
    }
}
