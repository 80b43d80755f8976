package game;

/** A full-screen screen that draws itself in onRender and opens dialogs over its scene. */
public class GameScreen extends Screen
{
	public GameScreen()
	{
		super(0);
		setBounds(0, 0, unnamed.Display.getInstance().getWidth(), unnamed.Display.getInstance().getHeight());
	}

	public void setScreen(unnamed.Component screen)
	{
		getScene().setScreen(screen);
	}

	/** Once this screen is replaced it has no scene: then the dialog goes to the current one. */
	public void showDialog(unnamed.Component dialog)
	{
		(getScene() != null ? getScene() : unnamed.Display.getInstance().getCurrent()).showDialog(dialog);
	}

	/** The component open over this screen, if any. */
	public unnamed.Component getDialog()
	{
		unnamed.Component top = getScene() == null ? null : getScene().getFront();
		return top == this ? null : top;
	}
}
