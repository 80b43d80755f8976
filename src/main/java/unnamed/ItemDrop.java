package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemDrop {
	public ItemDrop(DataInputStream in) throws IOException {
	}
}
