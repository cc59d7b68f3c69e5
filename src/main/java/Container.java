/**
 * One module's row in the PanelRegistry: clicking it opens the module's settings panel in the
 * registry and closes it again.
 */
public class Container extends Widget2 {

    private final PanelRegistry registry;
    private final Module2 module;
    private boolean expanded;

    public Container(PanelRegistry registry, Module2 module) {
        this.registry = registry;
        this.module = module;
        setText(module.getName());
        setClickable(true);
    }

    public Module2 getModule() {
        return module;
    }

    /** Binds the click to the open and close of the module's panel. */
    public void activate() {
        addAction(new PanelToggleAction(this, registry));
    }

    public Container getState() {
        return this;
    }

    /** Rows show only for modules that are on. */
    public boolean isActive() {
        return module.isEnabled();
    }

    public ServerPanel getContent() {
        if (module.getPanel() == null) {
            module.attachPanel(new ServerPanel(module));
        }
        return module.getPanel();
    }

    public void collapse() {
        if (module.getPanel() != null) {
            module.getPanel().setVisible(false);
        }
    }

    static boolean isExpanded(Container container) {
        return container.expanded;
    }

    static void setExpanded(Container container, boolean expanded) {
        container.expanded = expanded;
    }
}
