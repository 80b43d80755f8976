/*
 * Reads one skill record from a stream: name and description as UTF strings, then three signed
 * bytes, then the active flag, in this fixed order.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** One skill of skillbase.dat (id = job * 10 + index). */
public class SkillBase {
	public String name;
	public String description;
	public int reqLevel;
	public int prereqId;
	public int prereqLevel;
	public boolean active;

	public SkillBase(DataInputStream in) throws IOException {
		name = in.readUTF();
		description = in.readUTF();
		reqLevel = in.readByte();
		prereqId = in.readByte();
		prereqLevel = in.readByte();
		active = in.readBoolean();
	}
}
