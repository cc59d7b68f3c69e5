/**
 * Children stacked in a column of the given width; the column is as tall as its children.
 */
public class ColumnPanel extends Clock {
    private double maxWidth;

    public ColumnPanel(double width) {
        super(width, 0.0D);
        this.viewHeight = Double.MAX_VALUE / 4.0D;
        this.setScrollable(false);
    }

    public void setMaxWidth(double maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    public double getWidth() {
        double width = super.getWidth();
        return this.maxWidth > 0.0D ? Math.min(width, this.maxWidth) : width;
    }

    @Override
    public double getHeight() {
        return this.getContent().getWidth();
    }
}
