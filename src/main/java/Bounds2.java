/**
 * Rectangle of a widget: position, size and the helpers the toolkits test points against.
 */
public class Bounds2 {
    private double x;
    private double y;
    private double width;
    private double height;
    private double offset;
    private double tipSize;

    public Bounds2(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getWidth() {
        return this.width;
    }

    public double getHeight() {
        return this.height;
    }

    public double left() {
        return this.x;
    }

    public double top() {
        return this.y;
    }

    public double width() {
        return this.width;
    }

    public double height() {
        return this.height;
    }

    public double getLeft() {
        return this.x;
    }

    public double getTop() {
        return this.y;
    }

    public double getRight() {
        return this.x + this.width;
    }

    public double getBoundsX() {
        return this.x;
    }

    public double getBoundsWidth() {
        return this.width;
    }

    public double getBoxWidth() {
        return this.width;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setRectX(int x) {
        this.x = x;
    }

    public void setRectY(int y) {
        this.y = y;
    }

    public void setRectWidth(int width) {
        this.width = width;
    }

    public void setRectHeight(int height) {
        this.height = height;
    }

    public double getOffset() {
        return this.offset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public void setTipSize(double tipSize) {
        this.tipSize = tipSize;
    }

    public boolean contains(double px, double py) {
        return px >= this.x && px <= this.x + this.width && py >= this.y && py <= this.y + this.height;
    }

    public boolean containsSlot(int px, int py) {
        return this.contains(px, py);
    }

    public boolean contains(MouseState mouse) {
        return this.contains(mouse.x, mouse.y);
    }

    public boolean containsMouse(MouseState mouse) {
        return this.contains(mouse.x, mouse.y);
    }

    public boolean overlaps(MouseState mouse) {
        return this.contains(mouse.x, mouse.y);
    }

    /**
     * True when this point (x, y) lies within radius of the centre cx, cy.
     */
    public boolean isHovered(double cx, double cy, double radius) {
        double dx = this.x - cx;
        double dy = this.y - cy;
        return dx * dx + dy * dy <= radius * radius;
    }

    public Bounds2 getExpanded(double dx, double dy) {
        return new Bounds2(this.x - dx, this.y - dy, this.width + dx * 2.0D, this.height + dy * 2.0D);
    }
}
