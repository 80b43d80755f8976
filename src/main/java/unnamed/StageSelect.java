/*
 * A stage picker dialog that slides in from the left, lets the player step a stage index between 0
 * and the highest reached stage, and on confirm dispatches a request for screen 14 with that
 * index. build lays out an upper panel with a map image and a lower panel with the number and two
 * arrows; updateScroll drives the slide by state, and onKey acts only once the slide-in has set
 * state 1.
 */
package unnamed;

import javax.microedition.lcdui.game.Sprite;

import screen.ScreenPush;
import screen.ScreenRequest;

public final class StageSelect extends Dialog {
    private int stageIndex;
    private Container panelMain;
    private Container panelSub;
    private Label titleLabel;
    private Label stageLabel;
    private ImageView prevButton;
    private ImageView nextButton;

    public StageSelect() {
        // Starts one full screen width left of the visible area so updateScroll can slide it in.
        setBounds(-Display.getInstance().getScreenWidth(), 0, Display.getInstance().getScreenWidth(), Display.getInstance().getScreenHeight());
    }

    protected final void build(Container parent) {
        super.build(parent);
        // The total height centres both panels vertically; e.g. with 3 entries it is 144 + 60 + 16
        // = 220, and the lower panel is 76 high.
        int height = 144 + (stageIndex == 14 ? 20 : (StageData.stageEntries[stageIndex].length * 20));
        height += 16;
        // Subtraction binds before the shift, so this is half the spare width.
        int panelX = getWidth() - 144 >> 1;
        int panelY = getHeight() - height >> 1;
        add(panelMain = new Container(panelX, panelY, 144, 80));
        add(panelSub = new Container(panelX, panelMain.getBottom(), 144, (StageData.stageEntries[stageIndex].length * 20) + 16));
        panelMain.add(new FrameBackground(0, 0, panelMain.getWidth(), panelMain.getHeight()));
        panelSub.add(new FrameBackground(0, 0, panelSub.getWidth(), panelSub.getHeight()));
        panelSub.add(titleLabel = new Label("Lựa chọn :"));
        titleLabel.setPosition(8, panelSub.getHeight() >> 1);
        titleLabel.setAnchor(6);
        // This initial text is replaced by selectStage(0), which shows 1.
        panelSub.add(stageLabel = new Label(String.valueOf(Player.getMaxStage() + 1)));
        stageLabel.setPosition(panelSub.getWidth() - 40, panelSub.getHeight() >> 1);
        stageLabel.setAnchor(3);
        prevButton = new ImageView(ImageBank.getInstance().arrowImage);
        prevButton.setAlign(3);
        prevButton.setPosition(stageLabel.getX() - 20, panelSub.getHeight() >> 1);
        panelSub.add(prevButton);
        nextButton = new ImageView(ImageBank.getInstance().arrowImage);
        nextButton.setTransform(Sprite.TRANS_MIRROR);
        nextButton.setAlign(3);
        nextButton.setPosition(stageLabel.getX() + 20, panelSub.getHeight() >> 1);
        panelSub.add(nextButton);
        selectStage(0);
        panelMain.add(new ImageView(Resources.loadImage("world_mini_stage.img"), 0, 320, 128, 64, 8, 8));
    }

    public final void updateScroll() {
        // slides in from the left, then out to the right once closing
        switch (getState()) {
            case 0: {
                if (getX() < 0) {
                    // Each call moves a quarter width: with width 240 x goes -240, -180, -120,
                    // -60, 0, and the next call sets state 1.
                    setPosition(getX() + (getWidth() >> 2), getY());
                }
                else {
                    setState((byte) 1);
                }
                break;
            }
            case 2: {
                if (getX() < getWidth()) {
                    setPosition(getX() + (getWidth() >> 2), getY());
                }
                else {
                    // Once past the right edge the dialog is deactivated instead of moved.
                    this.setActive(false);
                }
                break;
            }
        }
    }

    private void selectStage(int index) {
        // Clamps to 0 through the highest reached stage; e.g. with max 25, 15 + 10 gives 25, shown
        // as 26.
        if (index < 0) {
            index = 0;
        }
        if (index >= Player.getMaxStage()) {
            index = Player.getMaxStage();
        }
        stageIndex = index;

        stageLabel.setText(String.valueOf(stageIndex + 1));

        // Each arrow is disabled at the end it points to.
        if (stageIndex > 0) {
            prevButton.setEnabled(true);
        } else {
            prevButton.setEnabled(false);
        }

        if (stageIndex < Player.getMaxStage()) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }

    }

    public final boolean onKey(int type, int key) {
        if (getState() == 1) {

            switch (type) {
                case 1: {
                    switch (key) {
                        // Codes come in pairs per direction: ten back, ten forward, one back, one
                        // forward; three codes confirm.
                        case 1:
                        case 2048:
                            selectStage(stageIndex - 10);
                            break;
                        case 131072:
                        case 2:
                            selectStage(stageIndex + 10);
                            break;
                        case 4:
                        case 8192:
                            selectStage(stageIndex - 1);
                            break;
                        case 32768:
                        case 8:
                            selectStage(stageIndex + 1);
                            break;
                        case 32:
                        case 16:
                        case 16384:
                            getController().dispatch(new ScreenPush(new ScreenRequest(14, stageIndex)));
                            break;
                        case 64:
                            close();

                        default:
                            break;
                    }

                }
                default:
                    break;
            }
        }
        // Returns false in every case, including handled keys.
        return false;

    }

}
