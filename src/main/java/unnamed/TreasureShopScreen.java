package unnamed;

public class TreasureShopScreen extends PanelScreen {
}
