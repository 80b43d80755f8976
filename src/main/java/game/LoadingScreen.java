/*
 * Shows a full-screen loading message, then hands control to a target scene. Until start() is
 * called it acts as a plain Screen. After start(), update() lets the message render for one frame.
 * It then either makes the target the current display scene or, if the target already is the
 * current scene, deactivates itself. In both cases the target gets a new Screen(0).
 */
package game;

public final class LoadingScreen extends Screen
{
	private byte state = 0;
	private unnamed.Scene target;
	
	public LoadingScreen(unnamed.Scene target)
	{
		this(target, unnamed.GameUtil.flag(4));
	}
	
	private LoadingScreen(unnamed.Scene target, int attr)
	{
		super(attr);
		this.target = target;
		setBounds(0, 0, unnamed.Display.getInstance().getWidth(), unnamed.Display.getInstance().getHeight());
	}
	
	public final void update()
	{	
		switch (state)
		{
		case 0:
			super.update();
			break;
		case 1:
			// one frame of the loading text is drawn before switching
			state = 2;
			break;
		case 2:
			if(target != getScene())
			{
				unnamed.Display.getInstance().setCurrent(target);
				target.setScreen(new Screen(0));				
			}
			else
			{
				setActive(false);
				target.setScreen(new Screen(0));
			}
			break;
		}			
	}
	
	public final void drawBox(unnamed.Graphics g, int x, int y, int boxSize) 
	{
	    // Fills a square of side 2*boxSize centred on (x, y). For example, x=10, y=10, boxSize=3
	    // gives the rectangle (7, 7, 6, 6).
	    g.fillRect(x - boxSize, y - boxSize, boxSize << 1, boxSize << 1);
	}

	public final void start()
	{
		state = 1;
	}
	
	public final void render(unnamed.Graphics g)
	{
		switch (state)
		{
		case 0:
			super.render(g);
			break;
		case 2:
		case 1:
			g.setColor(0);
			g.fillRect(0, 0, unnamed.Display.getInstance().getWidth(), unnamed.Display.getInstance().getHeight());
			g.setColor(0xffffff);
			g.drawString("Đang tải .... xin chờ một chút", unnamed.Display.getInstance().getWidth() - 2, unnamed.Display.getInstance().getHeight(), 40);
			break;
		}
	}
}
