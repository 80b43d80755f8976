/*
 * Draws an item's appraisal area: the icon and name first, then either the nonzero stat changes
 * once results exist, or the appraisal fee with an animated sprite beside it before that. The fee
 * label is built from the item's fee in the constructor, and its text is replaced on each refresh.
 * The sprite's animation is started once, in the constructor.
 */
package unnamed;

// Phần định giá trang bị
public final class AppraisalPanel extends ItemView {

    private PriceLabel feeLabel;
    private AnimatedSprite appraiser;

    public AppraisalPanel(final InventoryItem item, final int x, final int centerX) {
        super(item, 8, 28);
        this.feeLabel = PriceLabel.create(item.getFee(),
                36,
                128,
                48 + Fonts.MAIN.getHeight(), 0);
        // Frame 5 and the fixed position are set once here; draw only renders the sprite and does
        // not move it.
        this.appraiser = new AnimatedSprite(Resources.load("jb.xma"));
        this.appraiser.setFrame(5);
        this.appraiser.setPosition(114, 64);
        
        this.appraiser.getAnimation().play();
    }

    @Override
    public final void refresh(final InventoryItem item) {
        super.refresh(item);
        this.feeLabel.setText(String.valueOf(item.getFee()));
    }

    @Override
    public final void draw(final Graphics g) {
        // An empty appraisal draws nothing at all, not even the icon or name.
        if (getAppraisal().isEmpty()) {
            return;
        }

        final int x = getX();
        final int y = getY();
        int xp;
        int yp;

        this.getAppraisal().drawIcon(g, x, y);
        this.getAppraisal().drawName(g, x + 24, y + 8 + 2, 6);

        if (getAppraisal().hasResults()) {
            
            // Hiển thị các chỉ số thay đổi
            xp = x + 24;
            yp = y + 20;

            for (int i = 0; i < 4; ++i) {
                
                
                if (this.getAppraisal().getDelta(i) == 0) {
                    continue;
                }

                g.setColor(0xFFFFFF);
                g.drawString(InventoryItem.STAT_NAMES[i], xp, yp, 24);

                if (this.getAppraisal().getDelta(i) > 0) {
                    g.setColor(0x00FF00);
                    g.drawString("+" + this.getAppraisal().getDelta(i), xp, yp, 20);

                } else {
                    g.setColor(0xFF0000);
                    g.drawString("" + this.getAppraisal().getDelta(i), xp, yp, 20);
                }
                
                // xp advances only for stats that were drawn, so zero deltas leave no gap: deltas
                // {0, 3, -1, 0} put stat 1 at x + 24 and stat 2 at x + 68.
                xp += 44;
            }

        } else {
            
            
            g.drawOutlinedString("Giám định phí :", x + 24, y + 20, 20, 0xAB5102, 0xF7E4BF);
            
            appraiser.draw(g);

            this.feeLabel.draw(g);
        }
    }

}
