package game;

/** A screen a scene shows at its bottom; start() runs once it is added. */
public class Screen extends unnamed.Container
{
	/** attr: the attribute bits the given screens pass (LoadingScreen 1 << 4); none changes how a screen runs. */
	public Screen(int attr)
	{
	}

	public void onAdded(unnamed.Container parent)
	{
		super.onAdded(parent);
		start();
	}

	public void start()
	{
	}
}
