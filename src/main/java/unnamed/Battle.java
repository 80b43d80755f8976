package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** One floor of a world: the stage it belongs to. */
public class Battle {
	public final int stage;

	public Battle(DataInputStream in) throws IOException {
		stage = in.readByte();
	}
}
