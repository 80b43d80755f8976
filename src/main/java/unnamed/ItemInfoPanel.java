/*
 * Draws an item's icon and the text below it. The type code modulo 180 picks the layout: below
 * 135, up to three option rows; from 135, lines wrapped from option 0's description; from 153,
 * also set-bonus lines. The constructor and setItem prepare the same cached lines and equipped
 * flag, so the two must be kept in step. draw then adds stat bonuses when identified, or a red
 * notice.
 */
package unnamed;

public final class ItemInfoPanel extends ItemView {

    /**
     * Text of option 0 split at ';' with a width of 1000. It is null for codes below 135.
     */
    private String[] statLines;
    /**
     * Description of the item set's info base, split the same way. draw reads it only for codes of
     * 153 or more.
     */
    private String[] bonusLines;
    /**
     * Whether the player has this item equipped. It is read when the item is set, not on every
     * draw.
     */
    private boolean hasSetBonus;

    public ItemInfoPanel(InventoryItem item, int x, int y, int w, int h) {
        super(item, 8, 8, w, h);
        int code = item.getTypeCode() % 180;
        hasSetBonus = Player.isEquipped(getItem());
        if (code < 135) {
            statLines = null;
            bonusLines = null;
            return;
        }
        statLines = GameUtil.wrapText(item.getOption(0).describe(false), Fonts.normal, ';', 1000);
        if (code >= 153) {
            // Chain of lookups: option 0's id gives an item base, its setIndex gives an ItemSet,
            // and that set's infoIndex gives the base whose description is shown.
            ItemSet set = GameData.itemSets[GameData.itemBases[getItem().getOption(0).getId()].setIndex];
            bonusLines = GameUtil.wrapText(GameData.itemBases[set.infoIndex].description, Fonts.normal, ';', 1000);
        }
    }

    public final void setItem(InventoryItem item) {
        super.setItem(item);
        int code = item.getTypeCode() % 180;
        hasSetBonus = Player.isEquipped(getItem());
        if (code < 135) {
            statLines = null;
            bonusLines = null;
            return;
        }
        statLines = GameUtil.wrapText(item.getOption(0).describe(false), Fonts.normal, ';', 1000);
        if (code >= 153) {
            bonusLines = GameUtil.wrapText(GameData.itemBases[GameData.itemSets[GameData.itemBases[getItem().getOption(0).getId()].setIndex].infoIndex].description, Fonts.normal, ';', 1000);
        }
    }

    public final void draw(Graphics screen) {
        getItem().drawIcon(screen, getDrawX(), getDrawY());
        int code = getItem().getTypeCode() % 180;
        // Text starts 68 pixels below the drawing origin, under the icon.
        int startY = getDrawY() + 68;
        int startX = getDrawX();
        int i;
        // Each non-empty option takes a 44-pixel row (name, then value 22 lower and 16 to the
        // right). With two non-empty options, the stat line sits at origin + 68 + 88 = 156.
        if (code < 135) {
            for (i = 0; i < 3; i++) {
                if (!getItem().getOption(i).isEmpty()) {
                    getItem().getOption(i).drawName(screen, startX, startY, 20);
                    getItem().getOption(i).drawValue(screen, startX + 16, startY + 22);
                    startY += 44;
                }
            }
        } else {
            for (i = 0; i < statLines.length; i++) {
                screen.drawOutlinedString(statLines[i], startX, startY, 20, InventoryItem.textColors[4], InventoryItem.outlineColors[4]);
                startY += 22;
            }
            if (code >= 153) {
                // Set-bonus lines use colour index 5 only when an active set index is 0 or more
                // and this item was equipped when set. Otherwise they use index 0.
                if (Player.getStats().getActiveSet().getIndex() >= 0 && hasSetBonus) {
                    for (i = 0; i < bonusLines.length; i++) {
                        screen.drawOutlinedString(bonusLines[i], startX, startY, 20, InventoryItem.textColors[5], InventoryItem.outlineColors[5]);
                        startY += 22;
                    }
                } else {
                    for (i = 0; i < bonusLines.length; i++) {
                        screen.drawOutlinedString(bonusLines[i], startX, startY, 20, InventoryItem.textColors[0], InventoryItem.outlineColors[0]);
                        startY += 22;
                    }
                }
            }
        }
        // Each non-zero bonus among the four stats takes a 44-pixel slot to the right of the
        // previous one. Name and value share statX and differ only in the anchor argument, 24
        // versus 20.
        int statX = startX + 22;
        if (getItem().isIdentified()) {
            for (i = 0; i < 4; i++) {
                if (getItem().getStatBonus(i) != 0) {
                    screen.setColor(0xFFFFFF);
                    screen.drawString(InventoryItem.statNames[i], statX, startY, 24);
                    // Positive values get a leading "+". Negative values show their own minus sign
                    // through string concatenation.
                    if (getItem().getStatBonus(i) > 0) {
                        screen.setColor(0x00FF00);
                        screen.drawString("+" + getItem().getStatBonus(i), statX, startY, 20);
                    } else {
                        screen.setColor(0xFF0000);
                        screen.drawString("" + getItem().getStatBonus(i), statX, startY, 20);
                    }
                    statX += 44;
                }
            }
        } else {
            screen.setColor(0xFF0000);
            screen.drawString("< kh\u00F4ng gi\u00E1m \u0111\u1ECBnh >", startX, startY, 20);
        }
    }
}
