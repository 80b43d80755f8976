package unnamed;

/** One of the four bag tabs: bought or not, and the one shown. */
public final class Bag {
	public boolean isActive() { return false; }
	public boolean isUnlocked() { return false; }
	public boolean canUpgrade() { return false; }
	public void clear() {}
	public void consume() {}
}
