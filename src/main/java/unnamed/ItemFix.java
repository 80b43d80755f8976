package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class ItemFix {
	public ItemFix(DataInputStream in) throws IOException {
	}
}
