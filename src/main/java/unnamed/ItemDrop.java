package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** A row of itemdrop.dat: the item ids first to last drop from the stage on. */
public class ItemDrop {
	public int stage;
	public int first;
	public int last;

	public ItemDrop(DataInputStream in) throws IOException {
		stage = in.readShort();
		first = in.readShort();
		last = in.readShort();
	}
}
