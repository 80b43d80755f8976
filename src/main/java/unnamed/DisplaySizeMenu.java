package unnamed;

/**
 * The three options set Sound volume to 0, 20 or 40.
 */
public final class DisplaySizeMenu extends PopupDialog {

    private static final String[] volumeLabels = {
        "\u0110\u00F3ng", "Nh\u1ecF", "L\u1EDBn"
    };
    private ChoiceList menu;

    public DisplaySizeMenu() {
        // Horizontal margins are 8 px and the 80 px height is centred vertically.
        setFrame(8, (Display.getInstance().getHeight() - 80) >> 1, Display.getInstance().getWidth() - 16, 80);
        setSoftKeys("X\u00E1c \u0111\u1ECBnh", "Tr\u1EDF v\u1EC1");
    }

    public final void buildLayout(Container con) {
        super.buildLayout(con);
        addComponent(new FrameBackground(0, 0, getWidth(), getHeight()));
        addComponent(menu = new ChoiceList(this, volumeLabels, getWidth(), getHeight()));
        // each option stands for a step of 20
        menu.setSelectedIndex(Sound.getVolume() / 20);
    }

    public final void onSelect(Selectable selected, String result) {
        // Index i stores volume i * 20, the inverse of the index set in buildLayout.
        Sound.setVolume(selected.getIndex() * 20);
        setShown(false);
    }

    public final boolean handleKey(int type, int key) {
        switch (type) {
            // Only a press (type 1) of key 64 closes the dialog here. Every other key and type goes
            // to the parent handler.
            case 1:
                switch (key) {
                    case 64:
                        setShown(false);
                        return false;
                }
            default:
                break;
        }
        return super.handleKey(type, key);
    }
}
