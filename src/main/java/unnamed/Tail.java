package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class Tail {
	public int questIndex;
	public int npcIndex;
	public String text;
	public int nextPage;

	public Tail(DataInputStream in) throws IOException {
		questIndex = in.readByte();
		npcIndex = in.readByte();
		text = in.readUTF();
		nextPage = in.readShort();
	}
}
