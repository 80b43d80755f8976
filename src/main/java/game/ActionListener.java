package game;

/** A component that does its work once a tick. */
public interface ActionListener {
	void tick();
}
