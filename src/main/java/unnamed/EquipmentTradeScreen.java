package unnamed;

public class EquipmentTradeScreen extends PanelScreen {
}
