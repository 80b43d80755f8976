package unnamed;

/** Quest progress: the next story page and whether a quest waits to be told. */
public final class Quests {
	private int progress;
	private boolean pending;

	public int getProgress() { return progress; }
	public void setProgress(int page) { progress = page; }
	public void clearPending() { pending = false; }

	/** Shows the quest page due when a stage starts (cleared false) or is cleared. */
	public void onStage(Scene scene, int stage, boolean cleared) {
		if (progress < GameData.tails.length && GameData.tails[progress].stage == stage && GameData.tails[progress].cleared == cleared) {
			pending = true;
			scene.add(new StoryScreen(progress));
		}
	}
}
