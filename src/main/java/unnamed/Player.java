package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;

/**
 * The player's state and its save: the three characters, gold, potions, the bag, storage and
 * equipment, the world (difficulty) and progress, and the paid unlocks. The save is one record
 * in the RecordStore of the slot.
 */
public final class Player {
	private static int slot;
	private static int selected;
	private static CharacterStats[] characters;
	private static int gold;
	private static int difficulty;
	private static int unlockedDifficulty;
	private static int[] maxStage;
	private static int floor;
	private static int potions;
	private static int unlocks;
	private static Quests quests;
	private static Bag[] bags;
	private static InventoryItem[] storage;
	private static InventoryItem[][] equipment;

	public static void setSlot(int index) {
		slot = index;
	}

	/** A fresh game: three characters at level 1, nothing unlocked. */
	public static void init() {
		characters = new CharacterStats[3];
		for (int i = 0; i < 3; i++)
			characters[i] = new CharacterStats(i);
		selected = 0;
		gold = 0;
		difficulty = 0;
		unlockedDifficulty = 0;
		maxStage = new int[3];
		floor = 0;
		potions = 0;
		unlocks = 0;
		quests = new Quests();
		bags = new Bag[4];
		for (int i = 0; i < 4; i++)
			bags[i] = new Bag(i);
		storage = InventoryItem.cells(20);
		equipment = new InventoryItem[3][];
		for (int i = 0; i < 3; i++)
			equipment[i] = InventoryItem.cells(5);
	}

	private static String storeName() {
		return "save" + slot;
	}

	public static boolean hasSave() {
		try {
			RecordStore rs = RecordStore.openRecordStore(storeName(), false);
			boolean has = rs.getNumRecords() > 0;
			rs.closeRecordStore();
			return has;
		} catch (Exception e) {
			return false;
		}
	}

	public static void load() throws IOException {
		try {
			RecordStore rs = RecordStore.openRecordStore(storeName(), false);
			byte[] data = rs.getRecord(1);
			rs.closeRecordStore();
			read(new DataInputStream(new ByteArrayInputStream(data)));
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	/** Writes the whole state to the slot's record. */
	public static void save() {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			write(new DataOutputStream(bytes));
			byte[] data = bytes.toByteArray();
			RecordStore rs = RecordStore.openRecordStore(storeName(), true);
			if (rs.getNumRecords() == 0)
				rs.addRecord(data, 0, data.length);
			else
				rs.setRecord(1, data, 0, data.length);
			rs.closeRecordStore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void flush() { save(); }
	public static void saveInventory() { save(); }
	public static void saveStorage() { save(); }

	private static void write(DataOutputStream out) throws IOException {
		out.writeByte(selected);
		out.writeInt(gold);
		out.writeByte(difficulty);
		out.writeByte(unlockedDifficulty);
		for (int i = 0; i < 3; i++)
			out.writeShort(maxStage[i]);
		out.writeShort(floor);
		out.writeShort(potions);
		out.writeInt(unlocks);
		out.writeShort(quests.getProgress());
		for (int i = 0; i < characters.length; i++)
			characters[i].write(out);
		// items
		for (int i = 0; i < 4; i++)
			bags[i].write(out);
		for (int i = 0; i < storage.length; i++)
			storage[i].write(out);
		for (int c = 0; c < 3; c++)
			for (int i = 0; i < 5; i++)
				equipment[c][i].write(out);
	}

	private static void read(DataInputStream in) throws IOException {
		selected = in.readByte();
		gold = in.readInt();
		difficulty = in.readByte();
		unlockedDifficulty = in.readByte();
		for (int i = 0; i < 3; i++)
			maxStage[i] = in.readShort();
		floor = in.readShort();
		potions = in.readShort();
		unlocks = in.readInt();
		quests.setProgress(in.readShort());
		for (int i = 0; i < characters.length; i++)
			characters[i].read(in);
		// items
		for (int i = 0; i < 4; i++)
			bags[i].read(in);
		for (int i = 0; i < storage.length; i++)
			storage[i].read(in);
		for (int c = 0; c < 3; c++)
			for (int i = 0; i < 5; i++)
				equipment[c][i].read(in);
		getCurrent().recalculate();
	}

	public static int getSelected() { return selected; }
	public static void setSelected(int index) {
		selected = index;
		getCurrent().recalculate();
	}
	public static CharacterStats getCharacter(int index) { return characters[index]; }
	public static CharacterStats getCurrent() { return characters[selected]; }
	public static CharacterStats getHero() { return getCurrent(); }
	public static CharacterStats getStats() { return getCurrent(); }

	/** The played character i has a record to continue. */
	public static boolean isOpen(int index) { return characters[index].isOpen(); }

	public static int getGold() { return gold; }
	public static boolean hasGold() { return gold > 0; }
	public static void addGold(int amount) { gold += amount; }
	public static void spendGold(int amount) { gold -= amount; }

	/** The world played, 0 normal, 1 nightmare, 2 hell. */
	public static void setDifficulty(int index) { difficulty = index; }
	public static int getDifficulty() { return difficulty; }
	public static int getWorldLevel() { return difficulty; }
	public static int getUnlockedDifficulty() { return unlockedDifficulty; }
	public static void setUnlockedDifficulty(int level) { unlockedDifficulty = level; }

	/** The highest stage reachable in the world played. */
	public static int getMaxStage() { return maxStage[difficulty]; }
	public static void setStage(int stage) { maxStage[difficulty] = stage; }
	public static void setFloor(int f) { floor = f; }
	public static int getFloor() { return floor; }
	public static Quests getQuests() { return quests; }

	public static int getPotionCount() { return potions; }
	public static void setPotionCount(int count) { potions = count; }
	/** 20 potions, 50 with the paid expansion (id 3). */
	public static int getPotionLimit() { return isUnlocked(3) ? 50 : 20; }

	/** Paid unlocks by id, set only when the billing service reports the purchase paid. */
	public static boolean isUnlocked(int id) { return (unlocks & (1 << id)) != 0; }
	public static void unlock(int id) { unlocks |= 1 << id; }
	public static boolean isUnlocked1() { return isUnlocked(9); }
	public static boolean isUnlocked2() { return isUnlocked(10); }
	public static boolean isLevelCapUnlocked() { return isUnlocked(6); }

	/** The current character's worn item of slot 0 to 4 (its kind): weapon, armour, helmet, boots, accessory; empty when none. */
	public static InventoryItem getEquipment(int index) { return equipment[selected][index]; }
	public static boolean isEquipped(InventoryItem item) { return !item.isEmpty() && find(equipment[selected], item) >= 0; }
	public static Bag getBag(int tab) { return bags[tab]; }
	public static InventoryItem getStorage(int index) { return storage[index]; }

	/** The first empty place of the open bag tabs, or null. */
	private static InventoryItem emptyBagPlace() {
		for (int t = 0; t < 4; t++)
			if (bags[t].isUnlocked())
				for (int i = 0; i < 16; i++)
					if (bags[t].getItem(i).isEmpty())
						return bags[t].getItem(i);
		return null;
	}

	/** Copies the item into the first empty place of the open bag tabs; false when they are full. */
	public static boolean addToInventory(InventoryItem item) {
		InventoryItem place = emptyBagPlace();
		if (place != null)
			place.set(item);
		return place != null;
	}

	/** Whether an item fits in the open bag tabs or in storage. */
	public static boolean hasRoom() {
		return emptyBagPlace() != null || find(storage, InventoryItem.EMPTY) >= 0;
	}

	/** Copies the item into the first empty storage place; false when storage is full. */
	public static boolean putInStorage(InventoryItem item) {
		int i = find(storage, InventoryItem.EMPTY);
		if (i >= 0)
			storage[i].set(item);
		return i >= 0;
	}

	/** The index of the item in the places (any empty one for EMPTY), or -1. */
	private static int find(InventoryItem[] places, InventoryItem item) {
		for (int i = 0; i < places.length; i++)
			if (places[i] == item || item == InventoryItem.EMPTY && places[i].isEmpty())
				return i;
		return -1;
	}

	/** Wears a bag item in the slot of its kind; what was worn there takes its place in the bag. */
	public static void equip(InventoryItem item) {
		InventoryItem worn = getEquipment(item.getKind()), old = worn.copy();
		worn.set(item);
		item.set(old);
		getStats().recalculate();
		save();
	}

	/** The set whose three pieces are all worn, or ItemSet.NONE. */
	public static ItemSet getActiveSet() {
		int first = getEquipment(0).getId();
		for (int p = 0; p < 3; p++)
			if (getEquipment(p).isEmpty() || first < 153 || first >= 180 || getEquipment(p).getId() != first + p)
				return ItemSet.NONE;
		return GameData.itemSets[GameData.itemBases[first].setIndex];
	}

	public static boolean buyItem(InventoryItem item) { return addToInventory(item); }
}
