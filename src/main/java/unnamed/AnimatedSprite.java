package unnamed;

/** Plays one animation of a loaded .xma. */
public class AnimatedSprite extends Component {
	public AnimatedSprite(byte[] data) {
	}

	public AnimatedSprite getAnimation() { return this; }
	public void play() {}
	public void setFrame(int frame) {}
	public void setAnimation(int index) {}
	public boolean isRunning() { return false; }
	public void restart() {}
}
