/*
 * Runs the character picker. The top half shows a mirrored background, and the bottom half shows
 * the selected hero's photo, model view, name, level and title, and description. Three card slots
 * sit in a row, and the previous and next keys rotate the selection with wrap-around; a move is
 * ignored until every slot reports its position equal to its target. Confirm checks that heroes 1
 * and 2 are unlocked. It then either opens the start menu or begins a new run on the world map at
 * difficulty 0. Choosing to continue opens the difficulty menu, and a pick on an unlocked
 * difficulty saves the player and loads the town. The selected index is mirrored into Player
 * through setSelected.
 */
package unnamed;

import game.MenuScene;
import game.LoadingScreen;
import game.Town;
import game.WorldMapScreen;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class CreateCharacterScreen extends Dialog {

	public static final String[] modelFiles = { "n111.xma", "NT2-2.xma", "NT3.xma" };

	private static final int[][] levelRanges = { { 19, 56 }, { 27, 51 }, { 18, 52 } };

	private static final int[][][] statTable = { { { -2, -23, 1 }, { -2, -22, 1 }, { -2, -21, 1 } },
			{ { 1, -18, 5 }, { 1, -17, 5 }, { 1, -16, 5 }, { 1, -16, 5 } },
			{ { -15, -32, 0 }, { -14, -31, 0 }, { -13, -28, 0 } } };

	private static final String[] effectFiles = { "j1.xma", "G1.xma", "f1.xma" };
	private static final String[] buttons = { "Hủy bỏ", "Chơi lại" };
	private static final String[] endMenuLabels = { "Tiếp tục", "Chơi lại" };
	private static final String[] difficultyNames = { "Bình thường", "Ác mộng", "Địa ngục" };

	// Container con
	private Container topPanel;
	private Container bottomPanel;

	// Component của mỗi khe thẻ
	private CardSlot[] cardSlots;

	// Label
	private Label nameLabel;
	private Label levelLabel;

	private MessageBox descriptionText;

	// Menu
	private ChoiceList startMenu;
	private ChoiceList difficultyMenu;

	private CharacterView characterView;

	// Ảnh chân dung
	private ImageView photoImage;

	// Nhân vật đang chọn
	private int selectedIndex;

	public CreateCharacterScreen() {
		setBounds(0, 0, Display.getInstance().getWidth(), Display.getInstance().getHeight());
		// Read before initScreen runs, because initScreen lays out the cards, photo and labels
		// from selectedIndex.
		selectedIndex = Player.getSelected();
		setState((byte) 1);
	}

	protected final void initScreen(Container rootContainer) {
		super.initScreen(rootContainer);

		add(new FrameBackground(0, 0, getWidth(), getHeight() >> 1));

		// Container trên và dưới
		add(topPanel = new Container(8, 8, getWidth() - 16, getHeight() - 32 >> 1));
		add(bottomPanel = new Container(0, getHeight() >> 1, getWidth(), getHeight() >> 1));

		// Nền khung trên, nửa phải lật ngang
		Image bg = Resources.loadImage("/res/create_background.img");
		ImageView leftBG = new ImageView(bg);
		ImageView rightBG = new ImageView(bg);

		rightBG.setTransform(Sprite.TRANS_MIRROR);
		// The second copy of the same image is flipped and placed at x = 152, so the two halves
		// form one symmetric backdrop.
		rightBG.setPosition(152, 0);

		topPanel.add(leftBG);
		topPanel.add(rightBG);

		setButtons("Xác định", "Trở về");

		// Nền khung dưới
		bottomPanel.add(new FrameBackground(0, 0, bottomPanel.getWidth(), bottomPanel.getHeight()));
		cardSlots = new CardSlot[3];
		for (int i = 0; i < 3; i++) {
			// The last argument spaces the slots 120 apart and puts the selected one at 90; with
			// selectedIndex 1 the slots get -30, 90 and 210.
			cardSlots[i] = new CardSlot(this, i, 160, 96, 90 + (i - selectedIndex) * 120);
			add(cardSlots[i]);
		}

		photoImage = new ImageView(Resources.loadPhoto("photo" + selectedIndex + ".png"));
		photoImage.setPosition(8, 90);
		photoImage.setFlags(Graphics.BOTTOM | Graphics.LEFT);
		bottomPanel.add(photoImage);

		characterView = new CharacterView(Player.getCharacter(selectedIndex));
		characterView.setPosition(90, 30);
		bottomPanel.add(characterView);

		nameLabel = new Label(GameData.heroBases[selectedIndex].name, 90, 10, 0, 0xab5102, 0xf7e4bf,
				true);
		bottomPanel.add(nameLabel);
		levelLabel = new Label(
				"LV " + Player.getCharacter(selectedIndex).getLevel() + " "+GameData.heroBases[selectedIndex].title, 150, 10, 0, 0xab5102,
				0xf7e4bf, true);
		bottomPanel.add(levelLabel);

		descriptionText = new MessageBox(GameData.heroBases[selectedIndex].description,
				bottomPanel.getWidth() - 100, 60);
		bottomPanel.add(descriptionText);
		descriptionText.setPosition(90, 64);

		// Both menus share one spot 48 up and left of the selected card's origin, computed once
		// from the selection at build time.
		startMenu = new ChoiceList(this, endMenuLabels, cardSlots[selectedIndex].getX() - 48,
				cardSlots[selectedIndex].getY() - 48, 96, 86);
		difficultyMenu = new ChoiceList(this, difficultyNames, cardSlots[selectedIndex].getX() - 48,
				cardSlots[selectedIndex].getY() - 48, 96, 86);

		// Difficulties up to getUnlockedDifficulty get the bright colour pair and the rest get the
		// dim pair; with 1 unlocked, items 0 and 1 are bright and item 2 is dim.
		for (int i = 0; i < difficultyNames.length; i++) {
			if (i <= Player.getUnlockedDifficulty()) {
				difficultyMenu.getItem(i).setBackColor(0x646464);
				difficultyMenu.getItem(i).setTextColor(0xffffff);
			} else {
				difficultyMenu.getItem(i).setBackColor(0x323232);
				difficultyMenu.getItem(i).setTextColor(0x646464);
			}
		}
	}

	/**
	 * Advances the selection by one, wrapping from 2 back to 0. It does nothing while any card
	 * slot is still away from its target.
	 */
	private void nextCharacter() {
		for (int i = 0; i < 3; i++)
			if (cardSlots[i].getPosition() != cardSlots[i].getTarget())
				return;

		selectedIndex++;
		if (selectedIndex >= 3)
			selectedIndex = 0;
		Player.setSelected(selectedIndex);

		// Recoloured after Player.setSelected, so the colours follow what getUnlockedDifficulty
		// returns at that point.
		for (int i = 0; i < difficultyNames.length; i++) {
			if (i <= Player.getUnlockedDifficulty()) {
				difficultyMenu.getItem(i).setBackColor(0x646464);
				difficultyMenu.getItem(i).setTextColor(0xffffff);
			} else {
				difficultyMenu.getItem(i).setBackColor(0x323232);
				difficultyMenu.getItem(i).setTextColor(0x646464);
			}
		}

		// Each slot is set 120 below its target, which makes the wait check fail until the slots
		// report reaching their targets again.
		for (int i = 0; i < 3; i++)
			cardSlots[i].setPosition(cardSlots[i].getTarget() - 120);

		photoImage.setImage(Resources.loadPhoto("photo" + selectedIndex + ".png"));
		characterView.setPlayer(Player.getCharacter(selectedIndex));
		nameLabel.setText(GameData.heroBases[selectedIndex].name);
		levelLabel.setText("LV " + Player.getCharacter(selectedIndex).getLevel() + " "+GameData.heroBases[selectedIndex].title);
		descriptionText.setText(GameData.heroBases[selectedIndex].description);
	}

	/**
	 * Continue stacks the difficulty menu on the display. Restart resets difficulty and stage to 0
	 * and loads the world map.
	 */
	public final void onMenuAction(MenuList menu, String selected) {
		if (menu == startMenu) {
			if (selected.equals(endMenuLabels[0])) {
				difficultyMenu.setEnabled(true);
				difficultyMenu.setWrap(true);
				difficultyMenu.setLoop(true);
				getDisplay().add(difficultyMenu);
			} else if (selected.equals(endMenuLabels[1])) {
				Player.setDifficulty(0);
				Player.setStage(0);
				getDisplay().add(new LoadingScreen(new WorldMapScreen()));
			}
		} else if (menu == difficultyMenu) {
			// A pick above the unlocked difficulty is ignored and leaves the menu open. The
			// difficulty is stored and saved before the town loads.
			if (difficultyMenu.getSelected() <= Player.getUnlockedDifficulty()) {
				Player.setDifficulty(difficultyMenu.getSelected());
				Player.getCurrent().save();
				getDisplay().add(new LoadingScreen(new Town()));
			}
		}
	}

	/**
	 * Every branch falls through to super.onKeyPressed; the labelled break lets a blocked move
	 * leave the whole switch and still reach it.
	 */
	public final boolean onKeyPressed(int type, int keys) {
		handle: switch (type) {
		case 1:
			switch (keys) {
			case 4:
			case 8192:
				// Nhân vật trước; bỏ qua khi các khe thẻ còn đang di chuyển
				for (int i = 0; i < 3; i++)
					if (cardSlots[i].getPosition() != cardSlots[i].getTarget())
						break handle;

				// Mirrors nextCharacter in the other direction: it wraps 0 to 2, and below it the
				// slots are set 120 above their targets.
				selectedIndex--;
				if (selectedIndex < 0)
					selectedIndex = 2;

				Player.setSelected(selectedIndex);

				for (int i = 0; i < difficultyNames.length; i++) {
					if (i <= Player.getUnlockedDifficulty()) {
						difficultyMenu.getItem(i).setBackColor(0x646464);
						difficultyMenu.getItem(i).setTextColor(0xffffff);
					} else {
						difficultyMenu.getItem(i).setBackColor(0x323232);
						difficultyMenu.getItem(i).setTextColor(0x646464);
					}
				}

				for (int i = 0; i < 3; i++)
					cardSlots[i].setPosition(cardSlots[i].getTarget() + 120);

				photoImage.setImage(Resources.loadPhoto("photo" + selectedIndex + ".png"));
				characterView.setPlayer(Player.getCharacter(selectedIndex));
				nameLabel.setText(GameData.heroBases[selectedIndex].name);
				levelLabel.setText(
						"LV " + Player.getCharacter(selectedIndex).getLevel() + " " + GameData.heroBases[selectedIndex].title);
				descriptionText.setText(GameData.heroBases[selectedIndex].description);
				break;
			case 8:
			case 32768:
				// Nhân vật sau
				nextCharacter();
				break;
			case 16:
			case 32:
			case 16384:
				// Xác nhận
				boolean unlocked = true;
				if (selectedIndex == 1) {
					if (!Player.isUnlocked1()) {
						getDisplay().add(new ConfirmDialog("Nhân vật chưa kích hoạt , xin lựa chọn mua kích hoạt Thợ săn. ",
								9));
						unlocked = false;
					}

				} else if (selectedIndex == 2) {
					if (!Player.isUnlocked2()) {
						getDisplay().add(new ConfirmDialog("Nhân vật chưa kích hoạt , xin lựa chọn mua kích hoạt Pháp sư . ",
								10));
						unlocked = false;
					}
				}

				if (unlocked) {
					// The start menu is offered only when both isOpen and hasGold hold. Otherwise
					// the player starts directly on the world map at difficulty 0.
					if (Player.isOpen(selectedIndex) && Player.hasGold()) {
						Player.setSelected(selectedIndex);
						startMenu.setEnabled(true);
						startMenu.setWrap(true);
						startMenu.setLoop(true);
						getDisplay().add(startMenu);
					} else {
						Player.setSelected(selectedIndex);
						Player.setDifficulty(0);
						getDisplay().add(new LoadingScreen(new WorldMapScreen()));
					}
				}
				break;
			case 64:
				// Trở về
				getDisplay().add(new LoadingScreen(new MenuScene()));
				// The menu scene is added before this screen closes.
				close();
			}
		}
		return super.onKeyPressed(type, keys);
	}

}
