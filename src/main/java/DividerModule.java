import java.awt.Color;

/**
 * Horizontal divider line of the given thickness, centred in a box of the given size and inset
 * by the padding at both ends.
 */
public class DividerModule extends Widget2 {
    private final double width;
    private final double height;
    private final double thickness;
    private final double padding;
    private final Color color;

    public DividerModule(double width, double height, double thickness, double padding, Color color) {
        this.width = width;
        this.height = height;
        this.thickness = thickness;
        this.padding = padding;
        this.color = color;
    }

    @Override
    public double getWidth() {
        return this.width;
    }

    @Override
    public double getHeight() {
        return this.height;
    }

    @Override
    public void render() {
        double y = this.getY() + this.height / 2.0D;
        ShapeRenderer.drawLine(this.getX() + this.padding, y, this.getX() + this.width - this.padding, y, (float) this.thickness, this.color);
    }
}
