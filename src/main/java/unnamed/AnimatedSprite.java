package unnamed;

/**
 * Plays one animation of a loaded .xma. The art is a blank placeholder, so only the timing is
 * kept: every animation is eight blank frames, one a draw, and choosing one starts it.
 */
public class AnimatedSprite extends Component {
	private static final int FRAMES = 8;
	private int frame = FRAMES;

	public AnimatedSprite(byte[] data) {
	}

	public AnimatedSprite getAnimation() { return this; }
	public void play() { restart(); }
	public void setFrame(int animation) { setAnimation(animation); }
	public void setAnimation(int index) { restart(); }
	public boolean isRunning() { return frame < FRAMES; }
	public void restart() { frame = 0; }

	public void draw(Graphics g) {
		if (frame < FRAMES)
			frame++;
	}
}
