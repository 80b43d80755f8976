package unnamed;

/** Gold or an item lying on the field until the hero walks over it, or for 15 seconds. */
public class Drop extends Component {
	private final int gold;
	private final InventoryItem item;
	private int ticks = 300;

	public Drop(int x, int y, int gold, InventoryItem item) {
		super(x - 4, y - 4, 8, 8);
		this.gold = gold;
		this.item = item;
	}

	public void tick() {
		if (--ticks <= 0) {
			setActive(false);
			((DungeonScreen) getScene()).hero.onDropRemoved(this);
		}
	}

	/** Gold goes to the purse, an item to the bag unless it is full (then it stays). */
	boolean pickUp() {
		if (item == null)
			Player.addGold(gold);
		else if (!Player.addToInventory(item))
			return false;
		setActive(false);
		return true;
	}

	public void draw(Graphics g) {
		g.setColor(item == null ? 0xffd700 : 0x40e0ff);
		g.fillRect(getX(), getY(), 8, 8);
	}
}
