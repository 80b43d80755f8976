package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemSet {
	public int infoIndex;

	public int getIndex() { return -1; }

	public ItemSet(DataInputStream in) throws IOException {
		infoIndex = in.readShort();
	}
}
