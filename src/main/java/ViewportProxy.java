public class ViewportProxy extends ValueHolder2 {

    public ViewportProxy(Object value) {
        super(value);
    }

    public void reset() {
        ViewportCalls.reset(mappings.get().viewport, value);
    }

    public void setSize(int width, int height) {
        ViewportCalls.setSize(mappings.get().viewport, value, width, height);
    }

    public void finish() {
        ViewportCalls.finish(mappings.get().viewport, value);
    }

    public void setRange(int start, int size) {
        if (Version.getCached() >= 35) {
            ViewportCalls.setRangeFlagged(mappings.get().viewport, value, start, size, false);
            return;
        }
        ViewportCalls.setRange(mappings.get().viewport, value, start, size);
    }

    public void release() {
        ViewportCalls.release(mappings.get().viewport, value);
    }

    public static ViewportProxy create(int vao, int buffer, boolean stream) {
        return new ViewportProxy(ViewportCalls.create(mappings.get().viewport, vao, buffer, stream));
    }

    public void flush() {
        ViewportCalls.flush(mappings.get().viewport, value);
    }

    public void setLevel(int level) {
        ViewportCalls.setLevel(mappings.get().viewport, value, level);
    }

    public int getLevel() {
        return ViewportCalls.getLevel(mappings.get().viewport, value);
    }

    public void setFlag(boolean flag) {
        ViewportCalls.setFlag(mappings.get().viewport, value, flag);
    }

}
