package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** An item kind of itembase.dat (the set bonus texts are records here too). */
public class ItemBase {
	public String name;
	public byte job;
	public byte level;
	public byte kind;
	public int price;
	public int power;
	public int setIndex;
	public String description;

	public ItemBase(DataInputStream in) throws IOException {
		name = in.readUTF();
		job = in.readByte();
		level = in.readByte();
		kind = in.readByte();
		price = in.readInt();
		power = in.readShort();
		setIndex = in.readShort();
		description = in.readUTF();
	}
}
