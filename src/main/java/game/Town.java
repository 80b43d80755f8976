/*
 * Keeps the hero's x as its only state, moves it on key events while nothing covers the screen,
 * and each frame draws the sky, ground, shop, keeper, hero and the gold and potion counts.
 */
package game;

import unnamed.Component;
import unnamed.GameMenu;
import unnamed.Graphics;
import unnamed.Player;
import unnamed.ShopDialog;

/**
 * The town: the hero walks left and right; fire beside the shop
 * keeper opens his ShopDialog, a soft key the game menu.
 */
public class Town extends unnamed.Scene {
	public static final int KEEPER_X = 220;
	/**
	 * Starts 30 px left of the keeper, already inside the 40 px talk range.
	 */
	private int heroX = KEEPER_X - 30;

	public boolean keyPressed(int type, int key) {
		Component top = getFront();
		// While a dialog or menu sits over the screen, keys go to it through the scene, not to the
		// hero.
		if (top != null && top != getScreen())
			return super.keyPressed(type, key);
		if (type != 1)
			return false;
		// Each step is 8 px, clamped to 16 px from either edge; at x 20 a left step gives 16, not
		// 12.
		if (key == 4 || key == 8192)
			heroX = Math.max(16, heroX - 8);
		else if (key == 8 || key == 32768)
			heroX = Math.min(getWidth() - 16, heroX + 8);
		else if ((key == 16 || key == 16384) && Math.abs(heroX - KEEPER_X) <= 40)
			add(new ShopDialog());
		else if (key == 32 || key == 64)
			add(new GameMenu(false));
		else
			return false;
		return true;
	}

	public void drawContent(Graphics g) {
		int w = getWidth(), ground = getHeight() - 60;
		g.setColor(0x7090c0);
		g.fillRect(0, 0, w, ground);
		g.setColor(0x806040);
		g.fillRect(0, ground, w, 60);
		g.setColor(0x603818);
		g.fillRect(KEEPER_X - 40, ground - 90, 110, 90);
		g.drawOutlinedString("Cửa hàng", KEEPER_X + 15, ground - 84, Graphics.HCENTER | Graphics.TOP, 0xf7e4bf, 0xab5102);
		g.setColor(0xd0a060);
		g.fillRect(KEEPER_X - 8, ground - 40, 16, 40);
		g.setColor(0x3050d0);
		g.fillRect(heroX - 8, ground - 36, 16, 36);
		g.drawOutlinedString("Vàng: " + Player.getGold() + "   Bình máu: " + Player.getPotionCount(), 4, 4, Graphics.LEFT | Graphics.TOP,
				0xffe060, 0x402000);
		// With something open on top, the hint and soft-key label are skipped so they do not show
		// through it.
		if (getFront() != null && getFront() != getScreen())
			return;
		g.drawOutlinedString(Math.abs(heroX - KEEPER_X) <= 40 ? "5: nói chuyện với chủ tiệm" : "Đi tới chủ tiệm", w >> 1, ground + 20,
				Graphics.HCENTER | Graphics.TOP, 0xffffff, 0);
		g.drawOutlinedString("Danh mục", w - 2, getHeight() - 2, Graphics.RIGHT | Graphics.BOTTOM, 0xffffff, 0);
	}
}
