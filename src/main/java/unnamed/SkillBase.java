package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SkillBase {
	public SkillBase(DataInputStream in) throws IOException {
	}
}
