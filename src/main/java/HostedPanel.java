/*
 * Base widget bound to a host node given at construction, with a preferred size of 110 by 20 and
 * no interactivity. addChildren makes this panel the parent of each added child. containsPoint
 * claims only points not covered by a child. A right-click toggles the host when it is Removable.
 * A static default text is also held.
 */
import java.util.List;

public abstract class HostedPanel extends Widget2 {
    private BaseNode2 host;
    private static String defaultText;

    public static String getDefaultText() {
        return defaultText;
    }

    public BaseNode2 getHost() {
        return this.host;
    }

    public boolean containsPoint(int x, int y) {
        // A point over any child's visible bounds is refused, so the click is left to that child.
        for (Widget2 child : (List<Widget2>) this.getChildren()) {
            if (child.getVisibleBounds().contains(x, y)) {
                return false;
            }
        }

        return this.getVisibleBounds().contains(x, y);
    }

    @Override
    public void addChildren(Widget2... children) {
        super.addChildren(children);
        // Parents are set after the base class has added the children, one by one in array order.
        for (Widget2 child : children) {
            child.setParent(this);
        }

    }

    @Override
    public double getPreferredHeight() {
        return 20.0D;
    }

    public static void setDefaultText(String text) {
        defaultText = text;
    }

    public HostedPanel(BaseNode2 host) {
        this.host = host;
    }

    @Override
    public double getPreferredWidth() {
        return 110.0D;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public void onMouseDown(ItemSlot2 event) {
        // A right-click on a Removable host toggles it and skips the base handling; every other
        // event goes to super.
        if (event.getStack().equals(MouseButton.RIGHT_CLICK) && this.host instanceof Removable) {
            ((Removable) this.host).toggle();
        } else {
            super.onMouseDown(event);
        }

    }

    static {
        if (getDefaultText() != null) {
            setDefaultText("WiavD");
        }

    }
}
