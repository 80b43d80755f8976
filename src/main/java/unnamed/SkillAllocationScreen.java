/*
 * Lets the current player spend points on four skills. The header shows the player's photo, name,
 * stats bar, portrait and the skill rows with a cursor, and the footer holds a text panel. Up and
 * down move the cursor through selectSlot, which skips rows already at level 99. Confirm asks the
 * player to upgrade the selected skill by one; only on success is the player saved and the
 * affected views refreshed. Keys are handled only while the screen's state is 1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class SkillAllocationScreen extends MenuScreen {

	private FrameBackground headerPanel;
	private FrameBackground footerPanel;
	private Container leftColumn;
	private Container rightColumn;
	private StatsBar statsBar;
	private NameView nameView;
	private PortraitView portrait;
	private TextPanel rightText;
	private SkillRow[] skillRows;
	private ImageView photo;
	private int selectedSlot;
	private Cursor cursor;

	public SkillAllocationScreen() {
		setButtons(null, "Trở về");
	}

	public final void initScreen(Container rootContainer) {
		super.initScreen(rootContainer);
		add(headerPanel = new FrameBackground(0, 0, getWidth(), 172));
		// The footer starts at the header's bottom and takes the remaining height; a 320-pixel
		// screen gives 148.
		add(footerPanel = new FrameBackground(0, headerPanel.getBottom(), getWidth(), getHeight() - headerPanel.getHeight()));

		add(leftColumn = new Container());
		add(rightColumn = new Container());

		leftColumn.setPosition(headerPanel.getLeft(), headerPanel.getTop());
		rightColumn.setBounds(footerPanel.getLeft(), footerPanel.getTop(), footerPanel.getWidth(), footerPanel.getHeight());

		leftColumn.add(photo = new ImageView(Resources.loadPhoto("photo" + Player.getCurrent().getClassIndex() + ".png")));

		leftColumn.add(nameView = new NameView(Player.getCurrent()));
		leftColumn.add(statsBar = new StatsBar(Player.getCurrent()));

		leftColumn.add(portrait = new PortraitView(Player.getCurrent()));

		rightColumn.add(rightText = new TextPanel(Player.getCurrent(), rightColumn.getWidth() - 16, rightColumn.getHeight() - 16));

		photo.setFlags(Graphics.BOTTOM | Graphics.LEFT);
		photo.setPosition(8, 90);

		statsBar.setPosition(160, 8);
		// Must come before the rows are built, because their y positions are derived from
		// nameView.getY().
		nameView.setPosition(24, 94);

		portrait.setPosition(160, 108);
		rightText.setPosition(8, 10);

		skillRows = new SkillRow[4];

		for (int i = 0; i < skillRows.length; i++) {
			// Rows sit 14 pixels apart, starting 16 below the name view; with the name at y 94
			// they land at 110, 124, 138 and 152.
			leftColumn.add(skillRows[i] = new SkillRow(Player.getCurrent(), i, leftColumn.getX() + 10, nameView.getY() + 16 + i * 14));
		}

		// A 17-by-17 box offset 3 pixels up and left of the first row frames that row.
		cursor = new Cursor(skillRows[0].getX() - 3, skillRows[0].getY() - 3, 17, 17);
		leftColumn.add(cursor);

	}

	/**
	 * Scans forward from index to the first row whose skill level is below 99. If it reaches past
	 * the last row, it restores the previous slot and leaves the cursor where it was. Because the
	 * scan only moves forward, moving up from slot 2 onto a maxed slot 1 lands back on slot 2.
	 */
	private void selectSlot(int index) {
		int from = selectedSlot;
		// Bỏ qua các ô đã đạt 99
		while (true) {
			selectedSlot = index;
			if (Player.getCurrent().getSkillLevel(index) < 99)
				break;
			if (++index == skillRows.length) { // every row from here down is at 99: stay
				selectedSlot = from;
				return;
			}
		}
		cursor.setPosition(skillRows[index].getX() - 3, skillRows[index].getY() - 3);
		// A fresh CursorHandler is attached on every successful move.
		cursor.getAnimator().setAnimation(new CursorHandler(cursor));
	}

	public final boolean onKeyPressed(int type, int keys) {
		if (getState() == 1) {
			switch (type) {
			case 1:
				switch (keys) {
				case 1:
				case 2048:
					if (selectedSlot > 0) {
						selectSlot(selectedSlot - 1);
					}
					break;
				case 2:
				case 131072:
					// Bounds checks keep the index in range 0..3 before selectSlot scans.
					if (selectedSlot < skillRows.length - 1)
						selectSlot(selectedSlot + 1);
					break;
				case 16:
				case 32:
				case 16384:
					// Only when upgrade accepts the selected slot is the player saved and the
					// views refreshed. Only the selected row is redrawn.
					if (Player.getCurrent().upgrade(selectedSlot, 1)) {
						Player.getCurrent().save();
						skillRows[selectedSlot].setPlayer(Player.getCurrent());
						nameView.setPlayer(Player.getCurrent());
						statsBar.setPlayer(Player.getCurrent());
						cursor.getAnimator().setAnimation(new CursorHandler(cursor));
					}
					break;
				}
			}
		}
		// Every press is also passed to the base screen, whether or not it was handled here.
		return super.onKeyPressed(type, keys);
	}

}
