package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** One of the four bag tabs of 16 items: open (the first two, the rest with paid unlock 3) and the one shown. */
public final class Bag {
	public static final int OPEN = 2;

	private final int index;
	private boolean active;
	private final InventoryItem[] items = InventoryItem.cells(16);

	public Bag(int index) {
		this.index = index;
		active = index == 0;
	}

	public InventoryItem getItem(int i) { return items[i]; }
	public boolean isActive() { return active; }
	public boolean isUnlocked() { return index < OPEN || Player.isUnlocked(3); }
	/** The tab can be switched to: it is not the one shown. */
	public boolean canShow() { return !active; }
	public void hide() { active = false; }
	public void show() { active = true; }

	void write(DataOutputStream out) throws IOException {
		out.writeBoolean(active);
		for (int i = 0; i < items.length; i++)
			items[i].write(out);
	}

	void read(DataInputStream in) throws IOException {
		active = in.readBoolean();
		for (int i = 0; i < items.length; i++)
			items[i].read(in);
	}
}
