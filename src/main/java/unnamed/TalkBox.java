package unnamed;

/** The shop keeper's speech. */
public class TalkBox extends Component {
	public boolean isIdle() { return true; }
	public void say(String line) {}
	public void next() {}
}
