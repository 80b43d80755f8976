package unnamed;

/** The battle field holding the actors. */
public class FieldLayer extends Container {
	public FieldLayer(int x, int y, int w, int h) {
		super(x, y, w, h);
	}

	public void addEffect(Component effect) { add(effect); }
}
