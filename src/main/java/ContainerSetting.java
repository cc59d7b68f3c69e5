import java.util.ArrayList;
import java.util.List;

/**
 * A setting that other settings hang under: a child is shown and used only while its container
 * says it is active.
 */
public abstract class ContainerSetting extends Setting {
    private final List children = new ArrayList();

    public ContainerSetting(Object owner, String name, ColorScheme widget) {
        super(owner, name, widget);
    }

    public abstract boolean isChildActive(Setting child);

    public ContainerSetting addChildren(Setting... settings) {
        for (Setting child : settings) {
            if (!this.children.contains(child)) {
                child.setParent(this);
                child.addDependent(this);
                this.children.add(child);
            }
        }
        return this;
    }

    /**
     * Puts the given settings under this one.
     */
    public ContainerSetting configure(Setting... settings) {
        return this.addChildren(settings);
    }

    public List getChildren() {
        return this.children;
    }
}
