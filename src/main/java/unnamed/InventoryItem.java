package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An item: in the bag, in storage, equipped or offered by a shop. The bag, storage and worn
 * places are cells that keep their object: an item put there is copied in, and remove() empties
 * the cell in place, so every slot showing a cell stays current. The type code is the world level
 * times 180 plus the item id (below 135 normal, from 135 unique, from 153 a set piece).
 */
public class InventoryItem {
	public static final InventoryItem EMPTY = new InventoryItem();
	public static final String[] statNames = { "Lực", "Mẫn", "Trí", "Thể" };
	public static final String[] STAT_NAMES = statNames;
	/** The raise in percent at each enhance level; the last index is the top level. */
	public static final int[] enhanceLevels = { 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160, 170,
			180, 190, 200 };
	public static final int[] levelTable = enhanceLevels;
	/** Name colours: 0 to 3 by the number of options, 4 unique, 5 set. */
	public static final int[] textColors = { 0xffffff, 0x80b0ff, 0xffe060, 0xffa040, 0xffd700, 0x60ff60 };
	public static final int[] outlineColors = { 0x202020, 0x102040, 0x403000, 0x402000, 0x503000, 0x004000 };
	private static final int[] KIND_COLORS = { 0xc04040, 0x4070c0, 0x40a060, 0xa08040, 0xa040a0 };

	private int id = -1;
	private int world;
	private int level;
	private boolean identified = true;
	private final ItemOption[] options = { new ItemOption(), new ItemOption(), new ItemOption() };
	private final int[] bonus = new int[4];

	/** A new item of the id for the world level: options and hidden stat rolls, not identified. */
	public static InventoryItem of(int id, int worldLevel) {
		InventoryItem item = new InventoryItem();
		item.id = id;
		item.world = worldLevel;
		item.identified = false;
		ItemBase base = item.base();
		int main = item.mainStat();
		item.bonus[main] = base.power * (80 + GameUtil.random(41)) * (worldLevel + 1) / (id >= 135 && id < 153 ? 67 : 100);
		if (id >= 135) {
			item.options[0].id = id;
		} else {
			for (int i = GameUtil.random(4) - 1; i >= 0; i--) {
				ItemOption o = item.options[i];
				o.id = GameUtil.random(GameData.itemValues.length);
				ItemValue v = GameData.itemValues[o.id];
				o.value = (v.min + GameUtil.random(v.max - v.min + 1)) * (worldLevel + 1);
				item.bonus[v.stat] += o.value;
			}
		}
		return item;
	}

	/** A random item that drops at the stage (itemdrop.dat), for the world level. */
	public static InventoryItem drop(int stage, int worldLevel) {
		int n = 0;
		while (n < GameData.itemDrops.length && GameData.itemDrops[n].stage <= stage)
			n++;
		ItemDrop d = GameData.itemDrops[GameUtil.random(Math.max(n, 1))];
		return of(GameUtil.randomRange(d.first, d.last + 1), worldLevel);
	}

	/** What a shop sells: 0 equipment trade and 1 treasure (itemfix.dat, identified), 2 gamble (drops). */
	public static InventoryItem[] stock(int shop) {
		java.util.Vector list = new java.util.Vector();
		for (int i = 0; i < GameData.itemFixes.length; i++)
			if (GameData.itemFixes[i].shop == shop) {
				InventoryItem item = of(GameData.itemFixes[i].id, Player.getWorldLevel());
				item.identify();
				list.addElement(item);
			}
		for (int i = 0; shop == 2 && i < 10; i++)
			list.addElement(drop(Player.getMaxStage(), Player.getWorldLevel()));
		InventoryItem[] items = new InventoryItem[list.size()];
		list.copyInto(items);
		return items;
	}

	static InventoryItem[] cells(int n) {
		InventoryItem[] cells = new InventoryItem[n];
		for (int i = 0; i < n; i++)
			cells[i] = new InventoryItem();
		return cells;
	}

	private ItemBase base() { return GameData.itemBases[id]; }

	/** The stat the item mainly raises: a weapon its job's, the rest the fourth. */
	private int mainStat() { return getKind() == 0 ? getJob() : 3; }

	/** Takes over another item's state. */
	public void set(InventoryItem other) {
		id = other.id;
		world = other.world;
		level = other.level;
		identified = other.identified;
		for (int i = 0; i < 3; i++) {
			options[i].id = other.options[i].id;
			options[i].value = other.options[i].value;
		}
		System.arraycopy(other.bonus, 0, bonus, 0, 4);
	}

	public InventoryItem copy() {
		InventoryItem item = new InventoryItem();
		item.set(this);
		return item;
	}

	public boolean isEmpty() { return id < 0; }
	public int getId() { return id < 0 ? 0 : id; }
	public String getName() { return isEmpty() ? "" : base().name + (level > 0 ? " +" + level : ""); }
	public byte getJob() { return isEmpty() ? 0 : base().job; }
	public byte getRequiredLevel() { return isEmpty() ? 0 : base().level; }
	public int getTypeCode() { return isEmpty() ? 0 : world * 180 + id; }
	public int getKind() { return isEmpty() ? 0 : base().kind; }
	public ItemOption getOption(int i) { return options[i]; }

	/** The raise to stat i, once identified: grown by the enhance level, plus the set bonus when its set is worn whole. */
	public int getStatBonus(int i) {
		if (!identified)
			return 0;
		int value = bonus[i] * (100 + enhanceLevels[level]) / 100;
		if (id >= 153 && id < 180 && Player.getActiveSet().getIndex() == base().setIndex && Player.isEquipped(this)
				&& GameData.itemSets[base().setIndex].stat == i)
			value += GameData.itemSets[base().setIndex].bonus;
		return value;
	}

	public boolean isIdentified() { return identified || isEmpty(); }
	public void identify() { identified = true; }
	public int getEnhanceLevel() { return level; }
	public int getLevel() { return getEnhanceLevel(); }
	public int getEnhanceCost() { return (getPrice() / 10 + 50) * (level + 1); }
	/** Out of 10000: certain at level 0, 4.5 points less a level. */
	public int getEnhanceChance() { return 10000 - level * 450; }
	public void enhance() { level++; }
	/** A failed enhancement drops one level. */
	public void failEnhance() { if (level > 0) level--; }
	/** The paid super enhancement: straight to the top level. */
	public void superEnhance() { level = enhanceLevels.length - 1; }
	public int getIdentifyCost() { return isEmpty() ? 0 : base().price / 4 + 50; }
	public int getFee() { return getIdentifyCost(); }
	public int getPrice() { return isEmpty() ? 0 : base().price * (world + 1); }
	public int getSellPrice() { return getPrice() / 4 * (100 + enhanceLevels[level]) / 100; }

	/** Empties this item where it lies. */
	public void remove() { set(EMPTY); }

	public String getStatName() { return statNames[mainStat()]; }
	public long getStatValue(int bonus) { return getStatValueAt(bonus, level); }

	/** The main stat at an enhance level with an accessory bonus (out of 10000), times 10000. */
	public long getStatValueAt(int bonus, int level) {
		return (long) this.bonus[mainStat()] * (100 + enhanceLevels[level]) * (10000 + bonus) / 100;
	}

	private int rarity() {
		if (id >= 153)
			return 5;
		if (id >= 135)
			return 4;
		int n = 0;
		for (int i = 0; i < 3; i++)
			if (!options[i].isEmpty())
				n++;
		return n;
	}

	/** The icon: a box coloured by kind, "?" while not identified. */
	public void drawIcon(Graphics g, int x, int y) {
		if (isEmpty())
			return;
		g.setColor(KIND_COLORS[getKind()]);
		g.fillRect(x + 2, y + 2, 16, 16);
		g.setColor(textColors[rarity()]);
		g.drawRect(x + 2, y + 2, 15, 15);
		if (!identified)
			g.drawString("?", x + 10, y + 3, Graphics.HCENTER | Graphics.TOP);
	}

	public void drawName(Graphics g, int x, int y, int anchor) {
		g.drawOutlinedString(getName(), x, y, anchor, textColors[rarity()], outlineColors[rarity()]);
	}

	public boolean hasResults() { return isIdentified(); }
	public int getDelta(int i) { return getStatBonus(i); }

	void write(DataOutputStream out) throws IOException {
		out.writeShort(id);
		if (isEmpty())
			return;
		out.writeByte(world);
		out.writeByte(level);
		out.writeBoolean(identified);
		for (int i = 0; i < 3; i++) {
			out.writeShort(options[i].id);
			out.writeShort(options[i].value);
		}
		for (int i = 0; i < 4; i++)
			out.writeShort(bonus[i]);
	}

	void read(DataInputStream in) throws IOException {
		remove();
		id = in.readShort();
		if (isEmpty())
			return;
		world = in.readByte();
		level = in.readByte();
		identified = in.readBoolean();
		for (int i = 0; i < 3; i++) {
			options[i].id = in.readShort();
			options[i].value = in.readShort();
		}
		for (int i = 0; i < 4; i++)
			bonus[i] = in.readShort();
	}
}
