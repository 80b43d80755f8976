package unnamed;

public class InfoScreen extends MenuScreen {
}
