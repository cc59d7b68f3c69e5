/**
 * The HUD tab of the worn items: one row per armour slot, the helmet first.
 */
public class TabPanel extends LinkedRow {
    private static final double TAB_HEIGHT = 16.0D;
    private final ItemHudElement[] rows = new ItemHudElement[4];

    public TabPanel() {
        super(FilterModule.class);
        for (int i = 0; i < this.rows.length; ++i) {
            this.rows[i] = new ItemHudElement(this, 39 - i, null);
            this.addChild(this.rows[i]);
        }
    }

    public double getTabHeight() {
        return TAB_HEIGHT;
    }

    @Override
    public double getWidth() {
        return 60.0D;
    }

    @Override
    public double getHeight() {
        return TAB_HEIGHT * this.rows.length;
    }

    @Override
    public void layoutChildren() {
        double y = this.getY();
        for (ItemHudElement row : this.rows) {
            row.setPosition(this.getX(), y);
            y += TAB_HEIGHT;
        }
    }

    @Override
    public String getLabel() {
        return this.getClass().getSimpleName();
    }
}
