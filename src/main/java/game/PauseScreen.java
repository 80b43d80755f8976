/*
 * Pause overlay component. Constructing it sets the shared static paused flag. Rendering draws a
 * framed full-screen panel with a title and two key labels. Key handling either resumes play or
 * asks whether to return to the main menu.
 */
package game;

import unnamed.ConfirmReturnDialog;

public final class PauseScreen extends unnamed.Component
{

	public PauseScreen()
	{
		paused = true;
	}

	public static boolean paused = false;

	public final void render(unnamed.Graphics g)
	{	
		unnamed.FrameBackground.draw(g, 0, 0, unnamed.Display.getInstance().getWidth(), unnamed.Display.getInstance().getHeight());
		g.setColor(0xffffff);
		g.drawString("Trò chơi tạm ngừng", unnamed.Display.getInstance().getWidth() >> 1, unnamed.Display.getInstance().getHeight() >> 1, 3);
		g.drawString("Tiếp tục", 0, unnamed.Display.getInstance().getHeight() - 2, 36);
		g.drawString("Trở về menu chính", unnamed.Display.getInstance().getWidth() - 2, unnamed.Display.getInstance().getHeight() - 2, 40);
	}
	
	public final void update()
	{
		super.update();
		// Runs on every update, so sound stays stopped for as long as the overlay is active.
		unnamed.Sound.stop();
	}

	public final boolean keyPressed(int type, int key)
	{
		switch (type)
		{
			case 1:
				switch (key)
				{
					case 32:
						paused = false;
						setActive(false);
						break;
					case 64:
						paused = false;
						getScene().showDialog(new ConfirmReturnDialog());
						break;
				}
				break;
		}
		return false;
	}
}
