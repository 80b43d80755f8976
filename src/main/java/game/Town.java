package game;

public class Town extends unnamed.Scene {
}
