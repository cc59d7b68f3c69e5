/*
 * Wrapper panel drawn beneath its outer panel, with a translucent shadow and a small triangle
 * pointing back at the outer panel. On each render it moves itself, draws the shadow, renders its
 * content, and then draws the triangle in the secondary panel's colour. Two setters shift the
 * drawing: offsetY moves everything down, offsetX moves the triangle sideways.
 */
import java.awt.Color;

public class ShadowOverlay extends WrapperPanel {

    private double offsetY;
    private double offsetX;

    public void setOffsetY(double offsetY) {
        this.offsetY = offsetY;
    }

    public ShadowOverlay(Widget2 outer, Widget2 secondary) {
        super(outer, secondary);
        this.offsetY = 0;
        this.offsetX = 0;
    }

    public void setOffsetX(double offsetX) {
        this.offsetX = offsetX;
    }

    @Override
    public void render() {
        int triangleSize = 8;
        int offset = 3;

        // offsetY moves the overlay and its triangle down; offsetX moves the triangle across.
        double bottom = getOuterPanel().getY() + getOuterPanel().getHeight() + offset+ offsetY;
        double left = this.getOuterPanel().getX() + offsetX;
        // The overlay is centred on the wrapped node; a node at x 40 with width 100 and an overlay
        // 60 wide give x 60.
        double alignX = this.getWrappedNode().getX() + this.getWrappedNode().getWidth() / 2 - this.getWidth() / 2;
        double alignY = bottom + offset;

        this.setX(alignX);
        this.setY(alignY);

        this.refresh();

        // The shadow covers the inner node and runs 2 below it, in black at alpha 130.
        ShapeRenderer.drawRoundRectSoft(this.getInnerNode().getX(), this.getInnerNode().getY(),
                this.getInnerNode().getWidth(), this.getInnerNode().getHeight() + 2, new Color(0, 0, 0, 130));

        // Content renders after the shadow, so it paints over it, and before the triangle.
        super.render();

        double triangleX = left + this.getOuterPanel().getWidth() / 2;
        // triangleSize / 2 is integer division, 4, so the base is 8 wide; an outer panel at x 50
        // with width 40 gives apex 70 and base 66 to 74.
        double triangleLeft = triangleX - triangleSize / 2;
        double triangleRight = triangleX + triangleSize / 2;

        double triangleTop = bottom;
        // The apex stays at the old bottom and the base sits 3 lower, so the triangle points up
        // toward the outer panel.
        bottom = bottom + offset;

        ShapeRenderer.drawTriangle(triangleLeft, bottom, triangleX, triangleTop, triangleRight, bottom, this.getSecondaryPanel().getColor());
    }
}
