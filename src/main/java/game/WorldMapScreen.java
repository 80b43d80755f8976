package game;

public class WorldMapScreen extends unnamed.Scene {
}
