package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** A stage of the world map: its name. */
public class Stage {
	public final String name;

	public Stage(DataInputStream in) throws IOException {
		name = in.readUTF();
	}
}
