import java.util.ArrayList;

/**
 * Ordered list of points backed by an ArrayList. Removal and lookup use the points' equals, and
 * duplicates are kept.
 */
class PointList {
    private ArrayList items;
    final EarClipTriangulator owner;

    public int size() {
        return this.items.size();
    }

    public void removeItem(Point2 point) {
        this.items.remove(point);
    }

    public PointList(EarClipTriangulator owner) {
        this.owner = owner;
        this.items = new ArrayList();
    }

    public Point2 getItem(int index) {
        return (Point2)this.items.get(index);
    }

    public void clear() {
        this.items.clear();
    }

    public void addItem(Point2 point) {
        this.items.add(point);
    }

    public boolean containsItem(Point2 point) {
        return this.items.contains(point);
    }
}
