/*
 * Handles the shop's option list: a chosen label is matched against fixed strings, and each match
 * either closes the shop, advances its talk box, or opens a screen on the shop's host and closes
 * the shop. Labels that match nothing do nothing.
 */
package unnamed;

public final class ShopMenu extends ChoiceList {
    public ShopMenu(ShopDialog shop, String[] options, int x, int y) {
        super(shop, options, x, y);
    }

    public final void onSelect(String option) {
        ShopDialog shop = (ShopDialog) getOwner();
        if (option.equals("Rời đi")) {
            shop.close();
        } else if (option.equals("Đối thoại")) {
            // An idle talk box starts a random line; otherwise the selection moves it on.
            if (ShopDialog.getTalkBox(shop).isIdle()) {
                ShopDialog.getTalkBox(shop).say(ShopDialog.talkLines[GameUtil.random(ShopDialog.talkLines.length)]);
            } else {
                ShopDialog.getTalkBox(shop).next();
            }
        } else if (option.equals("Thương khố")) {
            // Storage closes the shop before adding its screen; the other screen options add first
            // and close after.
            shop.close();
            ShopDialog.getHost(shop).add(new StorageScreen());
        } else if (option.equals("Mua bán trang bị")) {
            ShopDialog.getHost(shop).add(new EquipmentTradeScreen());
            shop.close();
        } else if (option.equals("Trang bị cường hóa")) {
            ShopDialog.getHost(shop).add(new UpgradeScreen());
            shop.close();
        } else if (option.equals("Mua dược phẩm")) {
            // At or above the potion limit a notice replaces the potion shop; the shop closes
            // either way.
            if ((Player.getPotionCount() >= Player.getPotionLimit())) {
                ShopDialog.getHost(shop).add(new Notice("Đã đủ, không cần mua thêm"));
            } else {
                ShopDialog.getHost(shop).add(new PotionShopScreen());
            }

            shop.close();
        } else if (option.equals("Trang bị giám định")) {
            ShopDialog.getHost(shop).add(new AppraisalScreen());
            shop.close();
        } else if (option.equals("Mua sắm bảo vật")) {
            ShopDialog.getHost(shop).add(new TreasureShopScreen());
            shop.close();
        } else if (option.equals("Trang bị cá độ")) {
            ShopDialog.getHost(shop).add(new ShopScreen());
            shop.close();
        } else if (option.equals("Cứu cực cường hóa")) {
            ShopDialog.getHost(shop).add(new EnhanceScreen());
            shop.close();
        }
    }

    public final boolean onKey(int type, int key) {
        // Keys are handled only while the owner is in state 1; otherwise false is returned.
        if ((getOwner().getState() == 1)) {

            switch (type) {
                case 1: {
                    switch (key) {
                        case 64:
                            // No break follows close, so key 64 still reaches the superclass
                            // handler.
                            getOwner().close();
                        default:
                            return super.onKey(type, key);


                    }

                }
                default:
                    return super.onKey(type, key);
            }
        }
        return false;

    }
}
