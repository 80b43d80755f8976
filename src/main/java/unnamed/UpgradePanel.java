package unnamed;

public final class UpgradePanel extends ItemView {

    public UpgradePanel(InventoryItem owner, int x, int y) {
        super(owner, 8, 28);
    }

    /**
     * Draws nothing for an empty slot.
     */
    public final void drawInfo(Graphics g) {
        if (!getItem().isEmpty()) {
            int _x = getX();
            int _y = getY();
            getItem().drawIcon(g, _x, _y);
            getItem().drawName(g, _x + 24, _y + 10, 6);
            // An item at the last index of levelTable cannot be upgraded further.
            if (getItem().getLevel() < InventoryItem.levelTable.length - 1) {
                Accessory box = Player.getCurrent().getInventory().getAccessory();
                int cooperBonus = 0;
                // The accessory bonus counts only when its slot is 0 or more. Kind 0 takes the
                // attack bonus and any other kind takes the defense bonus.
                if (box.getSlot() >= 0) {
                    if (getItem().getKind() == 0) {
                        cooperBonus = box.getAttackBonus();
                    } else {
                        cooperBonus = box.getDefenseBonus();
                    }
                }
                g.a("Cấp"
                        + getItem().getLevel()
                        + " → " + 20, _x + 24, _y + 20, 20, 11227394, 16245951);
                StringBuffer uSucc = new StringBuffer().append(getItem().getStatName()).append(" ");
                // Stats are scaled by 10000, so 1230000 displays as 123.
                StringBuffer total = uSucc.append(getItem().getStatValue(cooperBonus) / 10000L);
                StringBuffer totalsucc = total.append(" → ");
                StringBuffer totalfail = totalsucc.append(getItem().getStatValueAt(cooperBonus, 20) / 10000L);
                g.a(totalfail.toString(), _x + 24, _y + 40, 20, 11227394, 16245951);
            } else {
                g.a("Không thể tiếp tục cường hóa ", _x + 24, _y + 20, 20, 11227394, 16245951);
            }
        }
    }
}
