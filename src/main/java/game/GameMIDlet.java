package game;

import javax.microedition.midlet.MIDlet;

/** The start: hands the MIDlet to the display and shows the splash screen. */
public final class GameMIDlet extends MIDlet
{
	private boolean started;

	protected void startApp()
	{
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
