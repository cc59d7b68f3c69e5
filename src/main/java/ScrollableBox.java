/**
 * A legacy box that scrolls its content: the content panel sits at the box's top plus the
 * scroll offset, clipped to the box. The arrow shows while the content is taller than the box.
 */
public class ScrollableBox extends GlowPanel implements Toggleable2 {
    private final ChildRow content;
    private double scrollOffset;
    private boolean scrolling = true;

    public ScrollableBox(boolean glowing) {
        super(glowing);
        this.content = new ChildRow(this, false);
        this.content.setConstraints(new Constraints(0.0D, 0.0D, Constraints.REMAINDER, 1, new Insets(0, 0, 0, 0)));
        this.addChild(this.content);
    }

    public static double getContentOffset(ScrollableBox box) {
        return box.scrollOffset;
    }

    public GlowPanel getContent() {
        return this.content;
    }

    public void addContent(ColorScheme item) {
        this.content.addChild(item);
        this.layout();
    }

    public void addToContent(ColorScheme item) {
        this.addContent(item);
    }

    public void clearEntries() {
        this.content.clear();
        this.scrollOffset = 0.0D;
        this.layout();
    }

    public void appendRow(ColorScheme item) {
        this.addContent(item);
    }

    private double contentHeight() {
        double bottom = 0.0D;
        for (Object child : this.content.getChildren()) {
            ColorScheme item = (ColorScheme) child;
            bottom = Math.max(bottom, item.getY() + item.getHeight() - this.content.getY());
        }
        return bottom;
    }

    public boolean isArrowVisible() {
        return this.scrolling && this.contentHeight() > this.getHeight();
    }

    /**
     * Scrolls by the amount, keeping the content within the box.
     */
    public void scrollBy(int amount) {
        double min = Math.min(0.0D, this.getHeight() - this.contentHeight());
        this.scrollOffset = Math.max(min, Math.min(0.0D, this.scrollOffset + amount));
        this.layout();
    }

    @Override
    public boolean isEnabled2() {
        return this.scrolling;
    }

    @Override
    public void setEnabled2(boolean enabled) {
        this.scrolling = enabled;
    }

    @Override
    public void layout() {
        this.content.setX(this.getX());
        this.content.setWidth(this.getWidth());
        this.content.setScrollOffset(this.scrollOffset);
        this.content.setY(this.getY() + this.scrollOffset);
        this.content.layout();
    }

    @Override
    public void render(boolean state) {
        if (!this.isShown()) {
            return;
        }
        RenderUtil.pushScissor(this.getX(), this.getY(), this.getWidth(), this.getHeight());
        super.render(state);
        RenderUtil.popScissor();
    }
}
