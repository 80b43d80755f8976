package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** A monster kind: its level-1 values and their growth a level, its colour and damage type. */
public class MonsterBase {
	public int hp;
	public int hpGrowth;
	public int atk;
	public int atkGrowth;
	public int def;
	public int defGrowth;
	public int color;
	public int damageType;

	public MonsterBase(DataInputStream in) throws IOException {
		hp = in.readInt();
		hpGrowth = in.readInt();
		atk = in.readInt();
		atkGrowth = in.readInt();
		def = in.readInt();
		defGrowth = in.readInt();
		color = in.readInt();
		damageType = in.readByte();
	}
}
