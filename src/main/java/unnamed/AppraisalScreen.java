package unnamed;

public class AppraisalScreen extends PanelScreen {
}
