public class RectProxy extends ValueHolder2 {

    public RectProxy(Object value) {
        super(value);
    }

    public void setColor(double r, double g, double b) {
        RectCalls.setColor(mappings.get().rect, value, r, g, b);
    }

    public void clear() {
        RectCalls.clear(mappings.get().rect, value);
    }

    public void setRect(double x, double y, double w, double h, double a) {
        RectCalls.setRect(mappings.get().rect, value, x, y, w, h, a);
    }

    public MatrixAccessor getBounds() {
        return new MatrixAccessor(RectCalls.getBounds(mappings.get().rect, value));
    }

    public boolean isActive() {
        return mappings.get().rect.isActive(value);
    }

    public void setIndex(int idx) {
        RectCalls.setIndex(mappings.get().rect, value, idx);
    }

    public void setRegion(int a, int b, int c, int d) {
        mappings.get().rect.setRegion(value, a, b, c, d);
    }

    public static RectProxy create() {
        return new RectProxy(RectCalls.create(mappings.get().rect));
    }

    public void activate() {
        RectCalls.activate(mappings.get().rect, value);
    }

}
