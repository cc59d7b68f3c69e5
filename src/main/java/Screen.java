/**
 * The GUI screen the widgets are on: it knows the focused widget, and its owner, the root of
 * the widget tree the focus is in.
 */
public class Screen {
    private static final Screen CURRENT = new Screen();
    private Widget focused;

    public static Screen getCurrent() {
        return CURRENT;
    }

    public Widget getFocused() {
        return this.focused;
    }

    void setFocused(Widget widget, boolean focused) {
        if (focused) {
            this.focused = widget;
        } else if (this.focused == widget) {
            this.focused = null;
        }
    }

    public Widget getOwner() {
        return this.focused != null ? this.focused.getRoot() : null;
    }
}
