package game;

public class MenuScene extends unnamed.Scene {
}
