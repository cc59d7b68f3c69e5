import java.awt.Color;

/**
 * A thin horizontal line across its parent.
 */
public class SeparatorLine extends Widget2 {
    public SeparatorLine(Color color) {
        this.setColor(color);
        this.setHeight(1.0D);
    }

    @Override
    public double getWidth() {
        return this.getParent() != null ? this.getParent().getWidth() : super.getWidth();
    }

    @Override
    public void paint() {
        ShapeRenderer.drawRectDouble(this.getX(), this.getY(), this.getWidth(), 0.5D, this.getColor());
    }
}
