/**
 * A scrollable container of toggle rows with automatic column, row, height and ratio adjustments
 * turned off. Its title label is laid out only while the container has no children. Compact rows
 * are added with an extra string argument, and other rows are added plainly. clinitProxy creates a
 * five-slot static string array if none is set, and static accessors expose that array.
 */
public class ScrollableGroup extends Clock
{
    private static String[] cachedArgs;
    private WrappedText titleLabel;
    
    @Override
    public void refreshState() {
        super.refreshState();
        if (this.getChildren().isEmpty()) {
            this.titleLabel.setDrawBackground(false);
            this.titleLabel.setScale(0.75);
            this.titleLabel.setX(this.getX() + 5.0);
            // Centers a 40-unit block vertically; with a content height of 100, the label sits 30
            // units below the top.
            this.titleLabel.setY(this.getY() + (this.getContentHeight() - 40.0) / 2.0);
            this.titleLabel.refreshState();
        }
    }
    
    public void addRow(final ToggleRow2 toggleRow2) {
        if (toggleRow2.isCompact()) {
            this.addChild(toggleRow2, Strings.get(3076));
        }
        else {
            this.addChild(toggleRow2);
        }
    }
    
    public ScrollableGroup(final double n, final double n2) {
        super(n, n2);
        this.titleLabel = new WrappedText(Strings.get(3074), 0.75, colors.text);
        // Leaves 5 units on each side, which matches the x offset applied in refreshState.
        this.titleLabel.setWidth(n - 10.0);
        this.setViewportHeight(this.getContentHeight());
        this.setScrollable(true);
        this.setDrawBackground(false);
        this.setScrollHandler(new GroupScrollHandler(this));
        final LayoutEngine layout = this.getLayout();
        layout.setAlignColumns(false);
        layout.setMatchHeights(false);
        layout.setAdjustColumns(false);
        layout.setAdjustRows(false);
        layout.setRatioEnabled(false);
        this.setHighlighted(true);
        this.getLayout().setDefaultText(Strings.get(3075));
    }
    
    public static void setCachedArgs(final String[] cachedArgs) {
        ScrollableGroup.cachedArgs = cachedArgs;
    }
    
    public static String[] getCachedArgs() {
        return ScrollableGroup.cachedArgs;
    }
    
    static void clinitProxy() {
        if (getCachedArgs() == null) {
            setCachedArgs(new String[5]);
        }
    }
}
