package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MonsterValue {
	public MonsterValue(DataInputStream in) throws IOException {
	}
}
