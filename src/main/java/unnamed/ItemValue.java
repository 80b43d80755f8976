package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** An option kind of itemvalue.dat: its name, the stat it raises and the range of the raise. */
public class ItemValue {
	public String name;
	public byte stat;
	public byte min;
	public byte max;

	public ItemValue(DataInputStream in) throws IOException {
		name = in.readUTF();
		stat = in.readByte();
		min = in.readByte();
		max = in.readByte();
	}
}
