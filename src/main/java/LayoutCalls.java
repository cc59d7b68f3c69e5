import java.util.List;

// The layout table: layouts made from a game object and a factory, and the entries they hold.
public class LayoutCalls {

    /** A layout of the object made by the factory: it starts with the object as its one entry. */
    public Object createLayout(Object object, Object factory) {
        HostObject layout = new HostObject();
        layout.set("factory", factory);
        GameValues.getList(layout, "entries").add(object);
        return layout;
    }

    public static int getCount(LayoutCalls t, Object v) {
        return GameValues.getList(v, "entries").size();
    }
}
