import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A set of ModuleScreen's windows shown together, and the one of them that has the focus. */
public class ModuleGroup {
    private final List modules = new ArrayList();
    private DraggableWindow owner;

    public ModuleGroup(List modules) {
        this.modules.addAll(modules);
    }

    public ModuleGroup(DraggableWindow... windows) {
        Collections.addAll(this.modules, windows);
    }

    /** The windows, front-most last. */
    public List getModules() {
        return this.modules;
    }

    public void setOwner(DraggableWindow owner) {
        this.owner = owner;
    }

    public void setGroup(DraggableWindow owner) {
        this.setOwner(owner);
    }
}
