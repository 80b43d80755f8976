package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemBase {
	public String description;
	public int setIndex;

	public ItemBase(DataInputStream in) throws IOException {
		description = in.readUTF();
		setIndex = in.readShort();
	}
}
