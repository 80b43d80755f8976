package unnamed;

/** The battles of each stage. */
public final class StageData {
	public static int[][] stageEntries = { { 0 } };
}
