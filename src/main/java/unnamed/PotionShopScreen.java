package unnamed;

public class PotionShopScreen extends MenuScreen {
}
