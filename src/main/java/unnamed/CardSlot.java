package unnamed;

/** One card of the character carousel. */
public class CardSlot extends Component {
	private int position;
	private final int target;

	public CardSlot(CreateCharacterScreen owner, int index, int w, int h, int target) {
		this.target = target;
		this.position = target;
	}

	public int getPosition() { return position; }
	public int getTarget() { return target; }
	public void setPosition(int p) { position = p; }
}
