package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** A set of itemset.dat: its bonus text (an itembase record) and the bonus each worn piece gets. */
public class ItemSet {
	/** No set worn. */
	public static final ItemSet NONE = new ItemSet();

	public int infoIndex;
	public byte stat;
	public int bonus;

	private ItemSet() {
	}

	/** The index in GameData.itemSets, -1 for none. */
	public int getIndex() {
		for (int i = 0; GameData.itemSets != null && i < GameData.itemSets.length; i++)
			if (GameData.itemSets[i] == this)
				return i;
		return -1;
	}

	public ItemSet(DataInputStream in) throws IOException {
		infoIndex = in.readShort();
		stat = in.readByte();
		bonus = in.readShort();
	}
}
