package unnamed;

public class EquipScreen extends MenuScreen {
}
