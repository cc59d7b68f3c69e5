/**
 * Node that wraps the parent of an outer widget and holds a secondary widget as its only added
 * child. The constructor records the wrapped node and derives the inner node from it. It also
 * copies the outer widget's position. onAttach inserts the wrapper right after the wrapped node in
 * the ModuleScreen and shows it only while both the wrapped node and the outer widget are enabled.
 * A static flag is kept alongside.
 */
public class WrapperPanel extends BaseNode2 {
    private BaseNode2 innerNode;
    private static boolean flag;
    private Widget2 secondaryPanel;
    private Widget2 outerPanel;
    private BaseNode2 wrappedNode;

    @Override
    public void drawBackground(boolean enabled) {
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void render() {
        super.render();
    }

    public Widget2 getOuterPanel() {
        return this.outerPanel;
    }

    @Override
    public void onPostUpdate() {
    }

    @Override
    public void updateState() {
    }

    public WrapperPanel(Widget2 outer, Widget2 secondary) {
        this.outerPanel = outer;
        // The outer widget's parent must be a BaseNode2, or the cast throws; it is read once,
        // here.
        this.wrappedNode = (BaseNode2) outer.getParent();
        this.innerNode = this.wrappedNode;
        // nested wrappers point at the node their own wrapper wraps
        if (this.innerNode instanceof WrapperPanel) {
            // Only one level is unwrapped: the inner node becomes the node the nested wrapper
            // wraps.
            this.innerNode = ((WrapperPanel) this.innerNode).getWrappedNode();
        }

        this.secondaryPanel = secondary;
        this.addChild(secondary);
        // The position is copied only at construction; subclasses such as ShadowOverlay move the
        // wrapper again in render.
        this.setX(outer.getX());
        this.setY(outer.getY());
        this.refresh();
    }

    public static void setFlag(boolean value) {
        flag = value;
    }

    public static boolean checkFlag() {
        isFlag();
        return true;
    }

    public Widget2 getSecondaryPanel() {
        return this.secondaryPanel;
    }

    public BaseNode2 getInnerNode() {
        return this.innerNode;
    }

    public static boolean isFlag() {
        return flag;
    }

    @Override
    public void onAttach() {
        this.refresh();
        // Inserting right after the wrapped node places this wrapper next to it in the screen's
        // order.
        ModuleScreen.instance.insertAfter(this.wrappedNode, this);
        int i = 0;
        if (this.wrappedNode instanceof Removable) {
            ((Removable) this.wrappedNode).isOpen();
        }

        // A disabled wrapped node or outer widget keeps the wrapper hidden.
        this.setVisible(this.wrappedNode.isEnabled() && this.outerPanel.isEnabled());
    }

    /**
     * Shows the wrapper over the node it wraps once it is in the parent's tree.
     */
    public void attachTo(Widget2 parent, WrapperPanel wrapper) {
        // The wrapper argument is acted on, not this instance. Because onAttach runs after
        // setVisible(true), its enabled check has the final say on visibility.
        wrapper.setVisible(true);
        wrapper.onAttach();
    }

    public BaseNode2 getWrappedNode() {
        return this.wrappedNode;
    }

    static {
        if (!checkFlag()) {
            setFlag(true);
        }
    }
}
