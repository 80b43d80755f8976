package unnamed;

public class UpgradeScreen extends PanelScreen {
}
