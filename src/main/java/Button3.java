import java.awt.Color;

/**
 * A clickable widget: it tracks hover and runs its actions on a left click.
 */
public abstract class Button3 extends Widget2 {
    private BooleanSetting boundModel;
    private int displayCount;
    private boolean editing;

    public void bindModel(BooleanSetting model) {
        this.boundModel = model;
    }

    public boolean isDetached() {
        return !this.isAttached();
    }

    public int getDisplayCount() {
        return this.displayCount;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public boolean isEditing() {
        return this.editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean isActive3() {
        return this.isHovered() && this.isEnabled();
    }

    /**
     * The button's own drawing: its border, then its details.
     */
    @Override
    public void paint() {
        this.drawBorder();
        this.paintDetails();
    }

    /**
     * Over the children: the overlay, and the tooltip while hovered.
     */
    @Override
    public void renderOverlay() {
        this.drawOverlay();
        if (this.isHovered()) {
            this.drawTooltip();
        }
        super.renderOverlay();
    }

    public void drawBorder() {
    }

    public void paintDetails() {
    }

    public void drawOverlay() {
    }

    public void drawTooltip() {
    }

    public Color getHoverColor() {
        return this.isHovered() ? this.getBackgroundColor().brighter() : this.getBackgroundColor();
    }
}
