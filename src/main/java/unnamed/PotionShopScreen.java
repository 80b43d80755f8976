/*
 * Sells one potion for each confirm key at the fixed PRICE. A full stock or too little gold adds a
 * Notice to the scene; otherwise gold and the count change and the save is written at once.
 * drawContent reads the count, limit and gold again on every draw.
 */
package unnamed;

/** Sells potions one at a time up to the potion limit. */
public class PotionShopScreen extends MenuScreen {
	public static final int PRICE = 50;

	public PotionShopScreen() {
		setButtons("Mua", "Trở về");
	}

	public boolean handleKey(int type, int key) {
		if (type == 1 && (key == 16 || key == 32 || key == 16384)) {
			// The limit is checked before the gold, so a full stock never spends gold; the limit
			// is 20, or 50 with paid unlock 3.
			if (Player.getPotionCount() >= Player.getPotionLimit()) {
				getScene().add(new Notice("Đã đủ, không cần mua thêm"));
			} else if (Player.getGold() < PRICE) {
				getScene().add(new Notice("Tiền vàng không đủ"));
			} else {
				Player.spendGold(PRICE);
				Player.setPotionCount(Player.getPotionCount() + 1);
				Player.save();
			}
			return true;
		}
		return super.handleKey(type, key);
	}

	public void drawContent(Graphics g) {
		FrameBackground.draw(g, 40, 50, getWidth() - 80, 120);
		g.setColor(0xff3030);
		g.fillRect(60, 80, 16, 20);
		String[] lines = { "Bình máu", "Giá: " + PRICE + " vàng", "Đang có: " + Player.getPotionCount() + " / " + Player.getPotionLimit(),
				"Vàng: " + Player.getGold() };
		for (int i = 0; i < lines.length; i++)
			g.drawOutlinedString(lines[i], 90, 64 + i * 24, Graphics.LEFT | Graphics.TOP, 0xab5102, 0xf7e4bf);
	}
}
