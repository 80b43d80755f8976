package unnamed;

/** Blinks a cursor for a few ticks, then leaves it shown and drops itself. */
public class CursorHandler extends Component {
	private final Cursor cursor;
	private int ticks = 6;

	public CursorHandler(Cursor cursor) {
		this.cursor = cursor;
	}

	public void tick() {
		ticks--;
		cursor.setShown(ticks <= 0 || (ticks & 1) == 0);
		if (ticks <= 0)
			setActive(false);
	}
}
