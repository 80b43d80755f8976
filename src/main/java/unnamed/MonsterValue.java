package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** What a monster kind gives when killed: exp and gold a level, and the item drop chance out of 10000. */
public class MonsterValue {
	public final int exp;
	public final int gold;
	public final int dropRate;

	public MonsterValue(DataInputStream in) throws IOException {
		exp = in.readShort();
		gold = in.readShort();
		dropRate = in.readShort();
	}
}
