/*
 * Draws an item's upgrade preview: icon and name, then its current level and stat against their
 * values at level 20, or a notice once the level reaches the last levelTable index.
 */
package unnamed;

public final class UpgradePanel extends ItemView {

    public UpgradePanel(InventoryItem item, int x, int y) {
        super(item, 8, 28);
    }

    public final void drawInfo(Graphics g) {
        if (!getItem().isEmpty()) {
            int x = getX();
            int y = getY();
            getItem().drawIcon(g, x, y);
            getItem().drawName(g, x + 24, y + 10, 6);
            if (getItem().getLevel() < InventoryItem.levelTable.length - 1) {
                Accessory accessory = Player.getCurrent().getInventory().getAccessory();
                int accessoryBonus = 0;
                // The accessory's attack bonus applies to kind 0 items and its defense bonus to
                // others, only when its slot is non-negative.
                if (accessory.getSlot() >= 0) {
                    if (getItem().getKind() == 0) {
                        accessoryBonus = accessory.getAttackBonus();
                    } else {
                        accessoryBonus = accessory.getDefenseBonus();
                    }
                }
                g.drawOutlinedString("Cấp"
                        + getItem().getLevel()
                        + " → " + 20, x + 24, y + 20, 20, 0xAB5102, 0xF7E4BF);
                // Stats are divided by 10000 with integer division, so 1250000 shows as 125.
                g.drawOutlinedString(getItem().getStatName() + " " + getItem().getStatValue(accessoryBonus) / 10000L
                        + " → " + getItem().getStatValueAt(accessoryBonus, 20) / 10000L, x + 24, y + 40, 20, 0xAB5102, 0xF7E4BF);
            } else {
                g.drawOutlinedString("Không thể tiếp tục cường hóa ", x + 24, y + 20, 20, 0xAB5102, 0xF7E4BF);
            }
        }
    }
}
