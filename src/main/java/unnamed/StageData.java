package unnamed;

/** The battles of each stage: the floors of battle.dat that belong to it, in order. */
public final class StageData {
	public static int[][] stageEntries = group();

	private static int[][] group() {
		int[][] entries = new int[GameData.stages.length][];
		for (int s = 0, first = 0; s < entries.length; s++) {
			int n = 0;
			while (first + n < GameData.battles.length && GameData.battles[first + n].stage == s)
				n++;
			entries[s] = new int[n];
			for (int i = 0; i < n; i++)
				entries[s][i] = first + i;
			first += n;
		}
		return entries;
	}
}
