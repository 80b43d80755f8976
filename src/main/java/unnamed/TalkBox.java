package unnamed;

/** The shop keeper's speech: a line types itself out; next() shows it whole. */
public class TalkBox extends MessageBox {
	public TalkBox(int width) {
		super("", width, 0);
	}

	/** Nothing is being typed. */
	public boolean isIdle() { return isDone(); }
	public void say(String line) { setText(line); }
	public void next() { finish(); }
}
