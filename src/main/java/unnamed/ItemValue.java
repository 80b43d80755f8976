package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemValue {
	public ItemValue(DataInputStream in) throws IOException {
	}
}
