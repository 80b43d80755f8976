package unnamed;

public class StorageScreen extends PanelScreen {
}
