/*
 * Plays quest dialogue pages from GameData.tails, one page at a time. Each page shows the quest
 * title, the speaker's name, portrait and text. In state 0 the screen grows a slide offset by 20
 * per tick up to 80. In state 1 it ticks its content while phase is 0, and in state 2 it shrinks
 * the offset back to 0 before hiding. Confirm first completes the text reveal, then follows the
 * page's nextPage link. On the last page applyReward grants that page's reward, sets quest
 * progress to the next index, flushes the player data and closes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class StoryScreen extends Dialog {

	/**
	 * Indexed by the page's questIndex.
	 */
	private static String[] questTitles = { "<<Nhiệm vụ: Ác ma  sào huyệt>>", "<<Nhiệm vụ: Cương thi khốn nhiễu>>",
			"<<Nhiệm vụ: Khủng bố ma nữ>>", "<<Nhiệm vụ: Huyết sắc chiến sĩ>>", "<<Nhiện vụ: Vong giả đích ý chí>>",
			"<<Nhiệm vụ: Chính nghĩa thẩm lí và phán quyết>>", "<<Nhiệm vụ: Liệt diễm thiết chùy>>",
			"<<Nhiệm vụ: Cửa địa ngục>>", "<<Nhiệm vụ: Thất lạc  thánh khí>>", "<<Nhiệm vụ: Cừu hận chi vương>>",
			"<<Nhiệm vụ: Thống khổ đích thệ giả>>", "<<Nhiệm vụ: Tà ác chi nguyên>>", "<<Nhiệm vụ: Hủy diệt chi vương>>" };

	/**
	 * npcNames and imageNames both hold 14 entries and are indexed by the same npcIndex, so their
	 * entries must stay aligned.
	 */
	private static String[] npcNames = { "Sora Ding:", "Eather:", "Yiwen:", "Safety Carl:", "Jean:", "Baccar:",
			"Eileen:", "Dirham:", "Hạ Lạc Nhã:", "Guer Tanzania:", "Hopes Moss:", "Mephis:", "Bai Yazhou:",
			"Palestinian Moss:" };

	public static final String[] imageNames = { "photo0", "photo1", "photo2", "npc0", "npc1", "npc2", "npc3", "npc4",
			"monster_face_6", "monster_face_7", "monster_face_8", "monster_face_9", "monster_face_10",
			"monster_face_11" };

	protected int pageIndex;

	private ImageView portrait;

	private Container titleBar;
	private Container footerBar;
	private Container sidePanel;

	private Label nameLabel;
	private MessageBox textLabel;

	/**
	 * While 0, the content is drawn and keys are handled. Any other value hides the children and
	 * routes ticks to onSlideDone.
	 */
	private int phase;
	/**
	 * Ranges from 0 to 80 in steps of 20.
	 */
	private int slideOffset;
	private Tail page;

	public StoryScreen(int index) {
		this.pageIndex = index;
		setBounds(0, 0, Display.getInstance().getWidth(), Display.getInstance().getHeight());
		// The page is loaded here so that buildLayout can read it.
		page = GameData.tails[pageIndex];
	}

	public void buildLayout() {
		add(new Container(0, 0, getWidth(), getHeight()));
		add(titleBar = new Container(0, 0, getWidth(), 40));
		add(footerBar = new Container(0, getHeight() - 80, getWidth(), 80));
		// The side panel is 120 wide and ends where the 80-pixel footer begins.
		add(sidePanel = new Container(0, 0, 120, getHeight() - 80));
		titleBar.add(new Label(questTitles[page.questIndex], titleBar.getWidth() >> 1, titleBar.getHeight() >> 1,
				Graphics.HCENTER | Graphics.VCENTER, 0xab5102, 0xf7e4bf, true));
		footerBar.add(textLabel = new MessageBox(page.text, footerBar.getWidth() - 16, footerBar.getHeight() - 36));
		textLabel.setPosition(8, 28);
		footerBar.add(nameLabel = new Label(npcNames[page.npcIndex], 8, 8, Graphics.LEFT | Graphics.TOP, 0xab5102, 0xf7e4bf, true));
		portrait = new ImageView(Resources.loadPhoto(imageNames[page.npcIndex] + ".img"));
		// Anchored bottom-left at the panel's bottom edge, so portraits of any height stand on the
		// footer.
		portrait.setPosition(0, sidePanel.getHeight());
		portrait.setFlags(Graphics.BOTTOM | Graphics.LEFT);
		sidePanel.add(portrait);
	}

	public final void render(unnamed.Graphics g) {
		g.setColor(0);
		// The top bar is half the offset and the bottom bar the full offset; an offset of 40 draws
		// 20 and 40 pixels, up to 40 and 80 at full slide.
		g.fillRect(0, 0, getWidth(), slideOffset >> 1);
		if (phase == 0) {
			g.fillRect(0, getHeight() - slideOffset, getWidth(), slideOffset);
			super.render(g);
		}
	}

	/**
	 * Empty hook, called every tick of state 1 while phase is nonzero; the class is not final, so
	 * a subclass can override it.
	 */
	public void onSlideDone() {
	}

	public final void setPhase(int phase) {
		this.phase = phase;
	}

	public final int getPhase() {
		return phase;
	}

	public final int getSlideOffset() {
		return slideOffset;
	}

	/**
	 * Slide-in takes four ticks from 0 to 80, and a fifth tick switches to state 1. Slide-out
	 * reverses this and then calls hide(false).
	 */
	public void tick() {
		switch (getState()) {
		case 0:
			// Trượt vào
			if (slideOffset < 80)
				slideOffset += 20;
			else
				setState((byte) 1);
			break;
		case 1:
			if (phase == 0)
				super.tick();
			else
				onSlideDone();
			break;
		case 2:
			// Trượt ra rồi ẩn
			if (slideOffset > 0)
				slideOffset -= 20;
			else
				hide(false);
		}
	}

	public void showPage(int index) {
		this.pageIndex = index;
		page = GameData.tails[index];
		textLabel.setText(page.text);
		nameLabel.setText(npcNames[page.npcIndex]);
		Image image = Resources.loadPhoto(imageNames[page.npcIndex] + ".img");
		portrait.setImage(image);
		// Resized to each new image, because portrait sizes can differ between speakers.
		portrait.setSize(image.getWidth(), image.getHeight());
	}

	/**
	 * The first switch clears pending quests for the listed pages; page 26 is in that list and
	 * also gets a gold reward below. Gold rewards scale with world level: page 18 at world level 2
	 * gives 5000 + 10000 = 15000. Item rewards pick an id by class index and fall back to 0 for
	 * any other class, and their notice appears only if buyItem returns true. Every index,
	 * including unlisted ones, ends by setting progress to index + 1, flushing and closing.
	 */
	public void applyReward(int index) {
		clearItems();
		switch (index) {
		case 0:
		case 4:
		case 7:
		case 19:
		case 26:
		case 30:
		case 37:
		case 42:
		case 51:
		case 56:
		case 62:
		case 65:
		case 72:
			Player.getQuests().clearPending();
			break;
		}
		switch (index) {
		case 2:
			Player.getCurrent().addPoints(1);
			getDisplay().add(new Notice(new String[] { "Phần thưởng:", "Đạt được 1 điểm kỹ năng " }));
			break;
		case 6: {

			int itemId = 0;
			switch (Player.getCurrent().getClassIndex()) {
			case 0:
				itemId = 1;
				break;
			case 1:
				itemId = 10;
				break;
			case 2:
				itemId = 19;
				break;
			}
			InventoryItem loot = InventoryItem.of(itemId, Player.getWorldLevel());

			if (Player.buyItem(loot))
				getDisplay()
				.add(new Notice(new String[] { "Phần thưởng:", "Acquisition" + loot.getName() }));
		}
			break;
		case 18: {
			int value = 5000 + 5000 * Player.getWorldLevel();
			Player.getCurrent().addPoints(1);
			Player.addGold(value);
			getDisplay().add(new Notice(
					new String[] { "Phần thưởng:", "Đạt được 1 điểm kỹ năng ", "Acquisition" + value + "Kim tệ" }));
		}
			break;
		case 26: {
			int value = 5000 + 5000 * Player.getWorldLevel();
			Player.addGold(value);
			getDisplay().add(new Notice(new String[] { "Phần thưởng:", "Acquisition" + value + "Kim tệ" }));
		}
			break;
		case 30:
			Player.getCurrent().addStatPoints(2);
			getDisplay().add(new Notice(new String[] { "Phần thưởng:", "Đạt được 2 điểm thuộc tính" }));
			break;
		case 36: {
			int value = 10000 + 10000 * Player.getWorldLevel();
			Player.getCurrent().addPoints(1);
			Player.addGold(value);
			getDisplay().add(new Notice(
					new String[] { "Phần thưởng:", "Đạt được 1 điểm kỹ năng ", "Acquisition" + value + "Kim tệ" }));
		}
			break;
		case 42: {
			int itemId = 0;
			switch (Player.getCurrent().getClassIndex()) {
			case 0:
				itemId = 3;
				break;
			case 1:
				itemId = 12;
				break;
			case 2:
				itemId = 21;
				break;
			}
			InventoryItem loot = InventoryItem.of(itemId, Player.getWorldLevel());

			if (Player.buyItem(loot))
				getDisplay().add(new Notice(new String[] { "Phần thưởng:", "Acquisition" + loot.getName() }));
		}
			break;
		case 51: {
			int value = 15000 + 15000 * Player.getWorldLevel();
			Player.getCurrent().addPoints(1);
			Player.addGold(value);
			getDisplay().add(new Notice(
					new String[] { "Phần thưởng:", "Đạt được 1 điểm kỹ năng ", "Acquisition" + value + "Kim tệ" }));
		}
			break;
		case 56: {
			int value = 15000 + 15000 * Player.getWorldLevel();
			Player.addGold(value);
			getDisplay().add(new Notice(new String[] { "Phần thưởng:", "Acquisition" + value + "Kim tệ" }));
		}
			break;
		case 62: {
			int value = 20000 + 20000 * Player.getWorldLevel();
			Player.getCurrent().addPoints(1);
			Player.addGold(value);
			getDisplay().add(new Notice(
					new String[] { "Phần thưởng:", "Đạt được 1 điểm kỹ năng ", "Acquisition" + value + "Kim tệ" }));
		}
			break;
		case 65:
			Player.getCurrent().addStatPoints(4);
			getDisplay().add(new Notice(new String[] { "Phần thưởng:", "Đạt được 4 điểm thuộc tính" }));
			break;
		case 72: {
			int value = 50000 + 50000 * Player.getWorldLevel();
			Player.getCurrent().addPoints(1);
			Player.addGold(value);
			getDisplay().add(new Notice(
					new String[] { "Phần thưởng:", "Đạt được 1 điểm kỹ năng ", "Acquisition" + value + "Kim tệ" }));
		}
			break;
		default:

		}

		Player.getQuests().setProgress(index + 1);
		Player.flush();
		close();
	}

	public final boolean onKeyPressed(int type, int keys) {
		if (getState() == 1 && phase == 0)
			switch (type) {
			case 1:
				switch (keys) {
				case 16:
				case 32:
				case 16384:
					// Guards against a key press arriving before buildLayout has created the text
					// box.
					if (textLabel == null)
						break;
					if (textLabel.isDone()) {
						// The first confirm finishes the text reveal, and the next one advances.
						// Only a nextPage above 0 is followed, so page 0 can never be a
						// continuation.
						if (page.nextPage > 0) {
							showPage(page.nextPage);
						} else {
							applyReward(pageIndex);
						}
					} else
						textLabel.finish();
				}
			}
		// Always returns false and never passes keys to the base dialog.
		return false;
	}

}
