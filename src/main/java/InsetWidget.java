/**
 * Keeps content 5 units inside each side: `setX` adds 5 and `setWidth` subtracts 10, and
 * `getBounds` and `paintBackground` undo both. So `setX(100)` and `setWidth(200)` store 105 and
 * 190, yet the bounds and painted background span 100 to 300. The painted height is `paintHeight`
 * plus 2.
 */
public abstract class InsetWidget extends BaseNode2 {
    @Override
    public void setWidth(double width) {
        super.setWidth(width - 10.0D);
    }

    @Override
    public void adjustBounds() {
        this.bounds = new Bounds2(this.bounds.getX() + 5.0D, this.bounds.getY(), this.bounds.getWidth(), this.bounds.getHeight());
        super.adjustBounds();
    }

    @Override
    public void setX(double x) {
        super.setX(x + 5.0D);
    }

    @Override
    public Bounds2 getBounds() {
        return this.hasFixedHeight ? new Bounds2(this.getX() - 5.0D, this.getY(), this.getWidth() + 10.0D, this.getFixedHeight()) : new Bounds2(this.getX() - 5.0D, this.getY(), this.getWidth() + 10.0D, this.getHeight());
    }

    @Override
    public void paintBackground(boolean active) {
        ShapeRenderer.drawRoundRectSoft(this.getX() - 5.0D, this.getY(), this.getWidth() + 10.0D, this.paintHeight + 2.0D, this.getBackgroundColor());
    }
}
