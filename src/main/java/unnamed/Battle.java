package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class Battle {
	public Battle(DataInputStream in) throws IOException {
	}
}
