package unnamed;

/** Makes the screen a ScreenRequest id asks for. */
public final class ScreenFactory {
	public static Component create(int id) {
		return create(id, 0);
	}

	public static Component create(int id, int arg) {
		return new Component();
	}
}
