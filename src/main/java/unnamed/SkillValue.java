package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** One level of a skill in skillvalue.dat (record id * 15 + level - 1). */
public class SkillValue {
	public int cost;

	public SkillValue(DataInputStream in) throws IOException {
		cost = in.readInt();
	}
}
