/*
 * Shows a black full-width strip with a countdown that drops by one on each tick while shown, then
 * hides itself on the tick after it reaches zero. Adding it to a container also makes the owner
 * scene show the screen built by ScreenFactory.create(4).
 */
package unnamed;

import game.ActionListener;

// Thanh đếm ngược thời gian
public final class CountdownPanel extends Container implements ActionListener {

    private Scene owner;
    private int ticksLeft;

    public CountdownPanel(final Scene owner) {
        this.owner = owner;
        setBounds(0, 64, Display.getInstance().getWidth(), 32);
        ticksLeft = 100;
    }

    public final void tick() {
        if (isShown()) {
            if (ticksLeft > 0) {
                --ticksLeft;
                
                // The panel is unfrozen one tick before the count runs out.
                if (ticksLeft == 1) {
                    setFrozen(false);
                }
            } else {
                setShown(false);
            }
        }
    }

    @Override
    public final void onAdded(final Container parent) {
        super.onAdded(parent);
        owner.show(ScreenFactory.create(4));
    }

    @Override
    public final void drawContent(final Graphics g) {
        g.setColor(0x000000);
        g.fillRect(getX(),
                getY(),
                getWidth(),
                getHeight());

        g.setColor(0xF7E4BF);
        // Ticks are shown divided by 20, so 100 reads 5, 39 reads 1 and 19 reads 0.
        g.drawString(String.valueOf(ticksLeft / 20) + " giây sau tiến vào",
                getX() + (getWidth() >> 1),
                getY() + (getHeight() >> 1),
                3);
    }

}
