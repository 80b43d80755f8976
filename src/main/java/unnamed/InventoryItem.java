package unnamed;

/** An item: in the bag, in storage, equipped or offered by a shop. */
public class InventoryItem {
	public static final InventoryItem EMPTY = new InventoryItem();
	public static final String[] statNames = { "STR", "DEX", "INT", "VIT" };
	public static final String[] STAT_NAMES = statNames;
	public static final int[] enhanceLevels = { 0 };
	public static final int[] levelTable = enhanceLevels;
	public static final int[] textColors = { 0xffffff, 0xffffff, 0xffffff, 0xffffff, 0xffffff, 0xffffff };
	public static final int[] outlineColors = { 0, 0, 0, 0, 0, 0 };

	public static InventoryItem of(int id, int worldLevel) { return new InventoryItem(); }

	public boolean isEmpty() { return true; }
	public int getId() { return 0; }
	public String getName() { return ""; }
	public byte getJob() { return 0; }
	public byte getRequiredLevel() { return 0; }
	public int getTypeCode() { return 0; }
	public int getKind() { return 0; }
	public ItemOption getOption(int i) { return new ItemOption(); }
	public int getStatBonus(int i) { return 0; }
	public boolean isIdentified() { return true; }
	public void identify() {}
	public int getEnhanceLevel() { return 0; }
	public int getLevel() { return getEnhanceLevel(); }
	public int getEnhanceCost() { return 0; }
	public int getEnhanceChance() { return 0; }
	public void enhance() {}
	public void failEnhance() {}
	public int getIdentifyCost() { return 0; }
	public int getFee() { return getIdentifyCost(); }
	public int getPrice() { return 0; }
	public int getSellPrice() { return 0; }
	public void remove() {}
	public String getStatName() { return ""; }
	public long getStatValue(int bonus) { return 0; }
	public long getStatValueAt(int bonus, int level) { return 0; }
	public void drawIcon(Graphics g, int x, int y) {}
	public void drawName(Graphics g, int x, int y, int anchor) {}
	public void draw(Graphics g, int x, int y) { drawIcon(g, x, y); }
	public void drawFrame(Graphics g, int x, int y, int anchor) { drawName(g, x, y, anchor); }
	public boolean hasResults() { return isIdentified(); }
	public int getDelta(int i) { return getStatBonus(i); }
}
