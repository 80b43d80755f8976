package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** A row of itemfix.dat: an item a shop (0 equipment trade, 1 treasure) always sells. */
public class ItemFix {
	public byte shop;
	public int id;

	public ItemFix(DataInputStream in) throws IOException {
		shop = in.readByte();
		id = in.readShort();
	}
}
