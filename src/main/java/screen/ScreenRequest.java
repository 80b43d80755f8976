package screen;

/** A request to open screen id with one argument (for 14, a stage, the stage index). */
public final class ScreenRequest {
	private final int id;
	private final int arg;

	public ScreenRequest(int id, int arg) {
		this.id = id;
		this.arg = arg;
	}

	public int getId() { return id; }
	public int getArg() { return arg; }
}
