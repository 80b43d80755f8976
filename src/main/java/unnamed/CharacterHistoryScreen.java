package unnamed;

public class CharacterHistoryScreen extends MenuScreen {
}
