package unnamed;

public class ShopScreen extends PanelScreen {
}
