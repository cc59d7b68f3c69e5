/**
 * A titled panel with a subtitle that opens and closes; closed, only its header shows.
 */
public class CollapsiblePanel2 extends BaseNode2 {
    private final String subtitle;
    private final double textScale;
    private double contentHeight;

    public CollapsiblePanel2(String title, String subtitle, double textScale) {
        this.getStyle().setTitle(title);
        this.subtitle = subtitle;
        this.textScale = textScale;
        this.setOpen(true);
    }

    public CollapsiblePanel2(String title, String subtitle) {
        this(title, subtitle, 1.0D);
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public double getContentHeight() {
        return this.contentHeight > 0.0D ? this.contentHeight : this.getContent().getWidth();
    }

    public void setContentHeight(double contentHeight) {
        this.contentHeight = contentHeight;
    }

    @Override
    public void updateState() {
        this.updateChildren();
    }

    /**
     * Per-frame update of the panel and, while open, of its children.
     */
    public void updateChildren() {
        this.updateHover();
        this.tick();
        this.onTick();
        this.onUpdate();
        if (this.isOpen()) {
            for (Object child : this.getChildren()) {
                ((Widget2) child).update();
            }
        }
    }

    @Override
    public void paint() {
        this.renderBackground();
        FontRenderer2 font = this.getFont(this.textScale);
        if (this.getTitle() != null) {
            font.drawString(this.getTitle(), this.getX() + 4.0D, this.getY() + 3.0D, this.getTextColor());
        }
        if (this.subtitle != null) {
            FontRenderer2 small = this.getFont(this.textScale * 0.8D);
            small.drawString(this.subtitle, this.getX() + 4.0D, this.getY() + 4.0D + font.getStringHeight(this.getTitle()), Colors.TEXT_MUTED);
        }
    }

    public void renderBackground() {
        ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.getBackgroundColor());
    }

    @Override
    public void render() {
        if (!this.isVisible()) {
            return;
        }
        if (this.isOpen()) {
            super.render();
        } else {
            this.paint();
        }
    }

    @Override
    public void handleEvent(ItemSlot2 event) {
        if (this.isOpen()) {
            super.handleEvent(event);
        } else if (this.containsPoint(event.getIndex(), event.getCount())) {
            this.setOpen(true);
            event.consume();
        }
    }
}
