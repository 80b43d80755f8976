package unnamed;

/** How the stat points work, in the footer. */
public class TextPanel extends MessageBox {
	public TextPanel(CharacterStats player, int w, int h) {
		super("Chọn một thuộc tính và bấm 5 để cộng 1 điểm (tối đa 99). Mỗi lần lên cấp được 2 điểm.", w, h);
		layout();
	}
}
