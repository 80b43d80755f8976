package unnamed;

/** Quest progress: the next story page. */
public final class Quests {
	private int progress;

	public int getProgress() { return progress; }
	public void setProgress(int page) { progress = page; }
	/** A talk's last page ends its quest; nothing else waits, as the progress orders the pages. */
	public void clearPending() {}

	/** Shows the quest page due when a stage starts (cleared false) or is cleared. */
	public void onStage(Scene scene, int stage, boolean cleared) {
		if (progress < GameData.tails.length && GameData.tails[progress].stage == stage && GameData.tails[progress].cleared == cleared)
			scene.add(new StoryScreen(progress));
	}
}
