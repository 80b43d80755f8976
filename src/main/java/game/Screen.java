package game;

/** A screen a scene shows at its bottom; start() runs once it is added. */
public class Screen extends unnamed.Container
{
	private final int attr;

	public Screen(int attr)
	{
		this.attr = attr;
	}

	public int getAttr()
	{
		return attr;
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
