package screen;

/** Asks the controller to push the requested screen. */
public final class ScreenPush {
	private final ScreenRequest request;

	public ScreenPush(ScreenRequest request) {
		this.request = request;
	}

	public ScreenRequest getRequest() { return request; }
}
