package unnamed;

/** The player's gold, kept current. */
public class GoldLabel extends PriceLabel {
	public GoldLabel(int gold, int x, int y) {
		super(String.valueOf(gold));
		setPosition(x, y);
	}

	public void tick() {
		setText(String.valueOf(Player.getGold()));
	}
}
