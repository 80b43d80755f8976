package unnamed;

import javax.microedition.lcdui.Image;

/**
 * One card of the character carousel, centred on its position: it slides to its target a step a
 * tick. It shows the character its place stands for: the selected one on the slot that started
 * selected, the previous one a slot to the right, the next one a slot to the left.
 */
public class CardSlot extends Component {
	private static final int STEP = 20;

	private int position;
	private final int target;
	private final int offset;
	private final Image[] photos = new Image[3];

	public CardSlot(CreateCharacterScreen owner, int index, int w, int h, int target) {
		this.target = target;
		this.offset = (target - 90) / 120;
		setBounds(target, 60, w, h);
		setPosition(target);
		for (int i = 0; i < 3; i++)
			photos[i] = Resources.loadPhoto("photo" + i + ".png");
	}

	public int getPosition() { return position; }
	public int getTarget() { return target; }

	public void setPosition(int p) {
		position = p;
		setPosition(p, getY());
	}

	/** The character this card shows now. */
	public int getCharacter() {
		return ((Player.getSelected() - offset) % 3 + 3) % 3;
	}

	public void tick() {
		if (position < target)
			setPosition(Math.min(position + STEP, target));
		else if (position > target)
			setPosition(Math.max(position - STEP, target));
	}

	public void draw(Graphics g) {
		int c = getCharacter();
		int left = getX() - 56, top = getY() - (getHeight() >> 1);
		FrameBackground.draw(g, left, top, 112, getHeight());
		g.drawImage(photos[c], getX(), top + 6, Graphics.HCENTER | Graphics.TOP);
		g.drawOutlinedString(GameData.heroBases[c].name, getX(), top + getHeight() - 4, Graphics.HCENTER | Graphics.BOTTOM, 0xab5102, 0xf7e4bf);
		if (c == 1 && !Player.isUnlocked1() || c == 2 && !Player.isUnlocked2())
			g.drawOutlinedString("Chưa kích hoạt", getX(), getY(), Graphics.HCENTER | Graphics.VCENTER, 0xffffff, 0);
	}
}
