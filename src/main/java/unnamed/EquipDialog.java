package unnamed;

/** Asks to wear a bag item; OK (or fire) wears it in the slot of its kind. */
public class EquipDialog extends Dialog {
	private final InventoryItem item;

	public EquipDialog(InventoryItem item) {
		this.item = item;
		setButtons("Xác định", "Trở về");
	}

	public boolean handleKey(int type, int key) {
		if (type == 1 && (key == 32 || key == 16 || key == 16384)) {
			Player.equip(item);
			close();
			return true;
		}
		return super.handleKey(type, key);
	}

	public void drawContent(Graphics g) {
		FrameBackground.draw(g, 16, 96, getWidth() - 32, 48);
		g.drawOutlinedString("Trang bị " + item.getName() + " ?", getWidth() >> 1, 120, Graphics.HCENTER | Graphics.VCENTER,
				0xab5102, 0xf7e4bf);
	}
}
