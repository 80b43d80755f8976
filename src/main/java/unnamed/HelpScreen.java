package unnamed;

public class HelpScreen extends MenuScreen {
}
