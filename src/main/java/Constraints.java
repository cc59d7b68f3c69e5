/**
 * Placement of a legacy component in its parent's layout: offsets, the columns and rows it
 * spans, and its insets. A span of 5000 columns or fill() stretches it across the parent.
 */
public class Constraints {
    public static final int REMAINDER = 5000;
    private final double offsetX;
    private final double offsetY;
    private final Insets insets;
    private boolean fillWidth;
    private boolean applied;

    public Constraints(double offsetX, double offsetY, int columns, int rows, Insets insets) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.insets = insets;
        this.fillWidth = columns >= REMAINDER;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public Insets getInsets() {
        return this.insets;
    }

    public boolean isFillWidth() {
        return this.fillWidth;
    }

    public boolean isApplied() {
        return this.applied;
    }

    /**
     * Stretches the component across the parent's width.
     */
    public void fill() {
        this.fillWidth = true;
    }

    /**
     * Makes the component take the parent's height too, less the insets.
     */
    public void apply() {
        this.applied = true;
    }
}
