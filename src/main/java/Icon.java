import java.util.ArrayList;

/**
 * A rectangle of a region and the rectangles linked to it as its neighbours.
 */
public class Icon {
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final ArrayList links = new ArrayList();

    public Icon(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    /**
     * True when the interiors share some area; touching edges do not count.
     */
    public boolean overlaps(Icon other) {
        return this.x < other.x + other.width && other.x < this.x + this.width && this.y < other.y + other.height && other.y < this.y + this.height;
    }

    /**
     * The smallest rectangle holding both.
     */
    public Icon merge(Icon other) {
        float left = Math.min(this.x, other.x);
        float top = Math.min(this.y, other.y);
        float right = Math.max(this.x + this.width, other.x + other.width);
        float bottom = Math.max(this.y + this.height, other.y + other.height);
        return new Icon(left, top, right - left, bottom - top);
    }

    /**
     * True when the two share a stretch of edge without overlapping.
     */
    public boolean isAdjacent(Icon other) {
        boolean sideBySide = (this.x + this.width == other.x || other.x + other.width == this.x) && this.y < other.y + other.height && other.y < this.y + this.height;
        boolean stacked = (this.y + this.height == other.y || other.y + other.height == this.y) && this.x < other.x + other.width && other.x < this.x + this.width;
        return sideBySide || stacked;
    }

    public void link(Icon other) {
        if (!this.links.contains(other)) {
            this.links.add(other);
        }
    }
}
