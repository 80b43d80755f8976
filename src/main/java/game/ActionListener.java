package game;

public interface ActionListener {
}
