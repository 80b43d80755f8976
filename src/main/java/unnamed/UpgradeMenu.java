/*
 * Upgrade hub that lists seven feature options and opens a screen for the chosen index. Shop and
 * enhancement open directly. The experience, level cap, drop and bag options first check whether
 * the feature is already unlocked, and if so show a notice instead of opening ItemUseScreen.
 */
package unnamed;

// Menu các chức năng nâng cấp
public final class UpgradeMenu extends MenuScreen {

    private static final String[] OPTIONS = {
        "Mua thần khí trang bị ",
        "Cứu cực cường hóa trang bị ",
        "x3 kinh nghiệm và tiền lấy được ",
        "Mở ra 99 cấp cấp thượng hạn ",
        "Mở ra gấp đôi cơ hội rơi vật phẩm",
        "Mở rộng túi và bình máu ",
        "Phân phối lại điểm kỹ năng",
    };

    @Override
    public final void onEnter(final Container parent) {
        super.onEnter(parent);

        // The list leaves 44 pixels free on the right.
        add(new ChoiceList(this, OPTIONS, 0,
                0, getWidth() - 44, getHeight()));
        
        setButtons("Xác định ",
                "Trở về ");
    }

    @Override
    public final void onAction(Selectable choice, String action) {
        // Dispatch uses the list index, not the label, so reordering OPTIONS changes which screen
        // each entry opens.
        switch (choice.getIndex()) {
        case 0: 
            getGame().open(new ShopScreen());
            return;
            
        case 1: 
            getGame().open(new EnhanceScreen());
            return;
            
        case 2:
            if (GameData.isExpBoostUnlocked()) {
                getGame().showNotice(new Notice("Chức năng đã mở"));
                return;
            }
            getGame().open(new ItemUseScreen(0));
            return;
            
        case 3:
            if (GameData.isLevelCapUnlocked()) {
                getGame().showNotice(new Notice("Chức năng đã mở"));
                return;
            }
            getGame().open(new ItemUseScreen(6));
            return;
            
        case 4:
            if (GameData.isDropBoostUnlocked()) {
                getGame().showNotice(new Notice("Chức năng đã mở"));
                return;
            }
            getGame().open(new ItemUseScreen(4));
            return;
            
        case 5:
            // The bag feature's state is read from Player, while the other checks read GameData.
            if (Player.isUnlocked(3)) {
                getGame().showNotice(new Notice("Chức năng đã mở"));
                return;
            }
            getGame().open(new ItemUseScreen(3));
            return;
            
        case 6:
            // Skill point redistribution has no unlock check and opens every time.
            getGame().open(new ItemUseScreen(5));
            return;
            
        case 7:
            if (GameData.isSkillResetUnlocked()) {
                getGame().showNotice(new Notice("Chức năng đã mở"));
                return;
            }
            
            getGame().open(new ItemUseScreen(7));
            return;
            
        }
    }

}
