package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public class MonsterBase {
	public int hp;
	public int hpGrowth;
	public int atk;
	public int atkGrowth;
	public int def;
	public int defGrowth;

	public MonsterBase(DataInputStream in) throws IOException {
		hp = in.readInt();
		hpGrowth = in.readInt();
		atk = in.readInt();
		atkGrowth = in.readInt();
		def = in.readInt();
		defGrowth = in.readInt();
	}
}
