/*
 * Pop-up action list for one InventoryItem, placed just past the given point and pulled back
 * inside the display when it would overflow. onAction dispatches on the chosen caption: it opens
 * detail, equip or premium dialogs, moves the item between inventory and storage, buys, sells,
 * enhances or identifies it. Each branch works through the static Player state and saves it. After
 * any caption, super.onAction and dismiss always run.
 */
package unnamed;

public final class ItemActionMenu extends ChoiceList {

    private InventoryItem item;

    public ItemActionMenu(PopupDialog dialog, String[] actions, int x, int y, InventoryItem item) {
        // The height grows with the number of captions: with 3 actions and a font height of 12, it
        // is 3 * (12 + 1) + 32 = 71 pixels. The width is fixed at 64.
        super(dialog, actions, x + 11, y + 11, 64, (actions.length * ((Fonts.normal.getHeight() + 1))) + 32);
        this.item = item;
    }

    public final void buildLayout(Container con) {
        super.buildLayout(con);
        // keep the popup inside the screen
        if (getLeft() >= Display.getInstance().getWidth() - getWidth()) {
            moveBy(-getWidth(), 0);
        }
        if (getTop() >= Display.getInstance().getHeight() - getHeight()) {
            moveBy(0, -getHeight());
        }
    }

    /**
     * Compares the caption against fixed text, so captions passed in the constructor must match
     * these literals exactly. An unmatched caption falls through to super.onAction and dismiss.
     */
    protected final void onAction(String caption) {
        if (caption.equals("Chi ti\u1EBFt")) {
            getScreenManager().show(new ItemDetailScreen(item));
        } else if (caption.equals("Trang b\u1ECB")) {
            // The job check runs before the level check, so a wrong-job item reports the job
            // message even when its level is also too high. EquipDialog opens only when both
            // checks pass.
            byte classCode = item.getJob();
            byte level = item.getRequiredLevel();
            if (Player.getStats().getJob() != classCode) {
                getScreenManager().show(new Notice(GameData.heroBases[Player.getStats().getJob()].name + "kh\u00F4ng th\u1EC3 mang" + item.getName()));
            } else if (level > Player.getStats().getLevel()) {
                getScreenManager().show(new Notice("Trang b\u1ECB" + item.getName() + "C\u1EA7n" + level + "C\u1EA5p"));
            } else {
                getScreenManager().show(new EquipDialog(item));
            }
        } else if (caption.equals("Lo\u1EA1i b\u1ECF")) {
            item.remove();
        } else if (caption.equals("B\u1ECF v\u00E0o")) {
            // The item is removed from its current list only when the move succeeds. Both lists
            // are saved because the item leaves one and enters the other.
            if (Player.putInStorage(item)) {
                item.remove();
                Player.saveInventory();
                Player.saveStorage();
            }
        } else if (caption.equals("L\u1EA5y ra")) {
            if (Player.addToInventory(item)) {
                item.remove();
                Player.saveInventory();
                Player.saveStorage();
            }
        } else if (caption.equals("Mua")) {
            int price = item.getPrice();
            // Gold is checked first, then inventory space. Gold is spent only after addToInventory
            // succeeds, so a full inventory costs nothing.
            if (Player.getGold() >= price) {
                if (Player.addToInventory(item)) {
                    getScreenManager().show(new Notice("Mua." + item.getName()));
                    Player.spendGold(price);
                    Player.saveInventory();
                } else {
                    getScreenManager().show(new Notice("H\u00E0nh trang \u0111\u00E3 \u0111\u1EA7y"));
                }
            } else {
                getScreenManager().show(new Notice("Ti\u1EC1n v\u00E0ng kh\u00F4ng \u0111\u1EE7"));
            }
        } else if (caption.equals("B\u00E1c th\u1EA3i")) {
            // Same flow as the plain purchase, but the cost is five times getPrice: a 200-gold
            // item costs 1000.
            int price = item.getPrice() * 5;
            if (Player.getGold() >= price) {
                if (Player.addToInventory(item)) {
                    getScreenManager().show(new Notice("Mua." + item.getName()));
                    Player.spendGold(price);
                    Player.saveInventory();
                } else {
                    getScreenManager().show(new Notice("H\u00E0nh trang \u0111\u00E3 \u0111\u1EA7y"));
                }
            } else {
                getScreenManager().show(new Notice("Ti\u1EC1n v\u00E0ng kh\u00F4ng \u0111\u1EE7"));
            }
        } else if (caption.equals("B\u00E1n.")) {
            // The sale credits getSellPrice before removing the item. Only the inventory is saved.
            Player.addGold(item.getSellPrice());
            getScreenManager().show(new Notice("B\u00E1n" + item.getName()));
            item.remove();
            Player.saveInventory();
        } else if (caption.equals("C\u01B0\u1EDDng h\u00F3a")) {
            // Enhancing is allowed only while the level is below the last index of enhanceLevels.
            // With 10 entries, levels 0 to 8 can still be raised.
            if (item.getEnhanceLevel() < InventoryItem.enhanceLevels.length - 1) {
                int price = item.getEnhanceCost();
                if (Player.getGold() >= price) {
                    // Gold is spent before the roll, so a failed attempt still costs the full
                    // enhance price.
                    Player.spendGold(price);
                    // The roll is GameUtil.random(10000) compared against getEnhanceChance, so the
                    // chance is read on a scale of 10000.
                    if (GameUtil.random(10000) < item.getEnhanceChance()) {
                        getScreenManager().show(new Notice("C\u01B0\u1EDDng h\u00F3a" + item.getName() + "Th\u00E0nh c\u00F4ng"));
                        item.enhance();
                    } else {
                        getScreenManager().show(new Notice("C\u01B0\u1EDDng h\u00F3a" + item.getName() + "Th\u1EA5t b\u1EA1i"));
                        item.failEnhance();
                    }
                    Player.saveInventory();
                } else {
                    getScreenManager().show(new Notice("Ti\u1EC1n v\u00E0ng kh\u00F4ng \u0111\u1EE7"));
                }
            } else {
                getScreenManager().show(new Notice("kh\u00F4ng th\u1EC3 c\u01B0\u1EDDng h\u00F3a n\u1EEFa"));
            }
        } else if (caption.equals("Gi\u00E1m \u0111\u1ECBnh")) {
            int price = item.getIdentifyCost();
            // Gold is checked before the identified flag, so an already identified item with too
            // little gold gets the gold message instead.
            if (Player.getGold() >= price) {
                if (item.isIdentified()) {
                    getScreenManager().show(new Notice("\u0110\u00E3 gi\u00E1m \u0111\u1ECBnh r\u1ED3i"));
                } else {
                    item.identify();
                    getScreenManager().show(new Notice("Gi\u00E1m \u0111\u1ECBnh" + item.getName() + "Ho\u00E0n th\u00E0nh"));
                    Player.spendGold(price);
                    // An equipped item's stats are rebuilt after identify, so the totals take in
                    // the item's now identified state.
                    if (Player.isEquipped(item)) {
                        Player.getStats().recalculate();
                    }
                    Player.saveInventory();
                }
            } else {
                getScreenManager().show(new Notice("Ti\u1EC1n v\u00E0ng kh\u00F4ng \u0111\u1EE7"));
            }
        } else if (caption.equals("Si\u00EAu c\u01B0\u1EDDng h\u00F3a")) {
            // Shares the enhance-cap check above, then hands over to PremiumItemDialog in mode 2.
            // The premium purchase below opens mode 1 with no checks.
            if (item.getEnhanceLevel() < InventoryItem.enhanceLevels.length - 1) {
                getScreenManager().show(new PremiumItemDialog(2, item));
            } else {
                getScreenManager().show(new Notice("kh\u00F4ng th\u1EC3 c\u01B0\u1EDDng h\u00F3a n\u1EEFa"));
            }
        } else if (caption.equals("Si\u00EAu mua")) {
            getScreenManager().show(new PremiumItemDialog(1, item));
        }
        super.onAction(caption);
        dismiss();
    }
}
