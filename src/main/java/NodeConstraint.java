/**
 * How LayoutEngine lays out one node: its placement and alignment, flow flags, and the span,
 * height, margin and spacing a constraint string gives.
 */
public class NodeConstraint {

    public enum Alignment {
        TOPRIGHT,
        BOTTOMLEFT,
        CENTER
    }

    private Placement placement = Placement.NONE;
    private Alignment alignment;
    private boolean newRow;
    private boolean fitted;
    private boolean flowing;
    private boolean split;
    private int span;
    private int height;
    private int margin;
    private int spacing;

    public Placement getPlacement() {
        return placement;
    }

    public boolean hasAlignment() {
        return alignment != null;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public boolean isNewRow() {
        return newRow;
    }

    public boolean isFitted() {
        return fitted;
    }

    public boolean isFlowing() {
        return flowing;
    }

    public boolean isSplit() {
        return split;
    }

    /** The share of the column width the node takes; 0 keeps its own width. */
    public double getMultiplier() {
        return span;
    }

    public int getStart() {
        return margin;
    }

    public int getEnd() {
        return spacing;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
