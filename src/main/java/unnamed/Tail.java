package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class Tail {
	public int questIndex;
	public int npcIndex;
	public String text;
	public int nextPage;
	/** On the first page of a talk: the stage that brings it, at its start or once cleared; else -1. */
	public int stage;
	public boolean cleared;

	public Tail(DataInputStream in) throws IOException {
		questIndex = in.readByte();
		npcIndex = in.readByte();
		text = in.readUTF();
		nextPage = in.readShort();
		stage = in.readShort();
		cleared = in.readBoolean();
	}
}
