package game;

import javax.microedition.midlet.MIDlet;

/** The start: hands the MIDlet to the display and shows the splash screen. */
public final class GameMIDlet extends MIDlet
{
	private static GameMIDlet instance;
	private boolean started;

	/** Leaves the game. */
	public static void exit()
	{
		instance.destroyApp(true);
		instance.notifyDestroyed();
	}

	protected void startApp()
	{
		instance = this;
		unnamed.Display.getInstance().start(this);
		if (!started)
		{
			started = true;
			unnamed.Scene first = new unnamed.Scene();
			first.setScreen(new SplashScreen());
			unnamed.Display.getInstance().setCurrent(first);
		}
	}

	protected void pauseApp()
	{
		unnamed.Display.getInstance().pause();
	}

	protected void destroyApp(boolean unconditional)
	{
		unnamed.Sound.stop();
	}
}
