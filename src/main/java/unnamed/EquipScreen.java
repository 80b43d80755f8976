package unnamed;

/** The list of the five items the character wears, with their stat bonuses. */
public class EquipScreen extends MenuScreen {
	public EquipScreen() {
		setButtons(null, "Trở về");
	}

	public void drawInfo(Graphics g) {
		FrameBackground.draw(g, 0, 0, getWidth(), getHeight());
		g.drawOutlinedString("Trang bị", getWidth() >> 1, 12, Graphics.HCENTER | Graphics.TOP, 0xab5102, 0xf7e4bf);
		for (int i = 0; i < 5; i++) {
			InventoryItem item = Player.getEquipment(i);
			int y = 40 + i * 34;
			String text = "(trống)";
			if (!item.isEmpty()) {
				item.drawIcon(g, 16, y);
				text = item.getName();
				for (int s = 0; s < 4; s++)
					if (item.getStatBonus(s) != 0)
						text += "  " + InventoryItem.statNames[s] + " +" + item.getStatBonus(s);
			}
			g.setColor(0xf7e4bf);
			g.drawString(text, 44, y + 4, Graphics.LEFT | Graphics.TOP);
		}
	}
}
