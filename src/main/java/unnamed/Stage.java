package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class Stage {
	public Stage(DataInputStream in) throws IOException {
	}
}
