/*
 * Full-screen view of one InventoryItem: a frame filling the screen holds an ItemInfoPanel inset
 * by 8 pixels on each side, and only the right soft key is set.
 */
package unnamed;

public final class ItemDetailScreen extends MenuScreen {

    private InventoryItem item;
    private FrameBackground detailPanel;

    public ItemDetailScreen(InventoryItem item) {
        this.item = item;
    }

    public final void buildLayout(Container con) {
        super.buildLayout(con);
        addComponent(detailPanel = new FrameBackground(0, 0, getWidth(), getHeight()));
        addComponent(new ItemInfoPanel(item, 8, 8, detailPanel.getWidth() - 16, detailPanel.getHeight() - 16));
        setSoftKeys(null, "Tr\u1EDF v\u1EC1");
    }
}
