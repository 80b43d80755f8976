package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class SkillValue {
	public SkillValue(DataInputStream in) throws IOException {
	}
}
