import java.util.Iterator;

public class NamedEvent extends Action2 {
    private final String key;
    /**
     * The key is fixed; the label is mutable so a handler can change it for the modules after it.
     */
    private String label;

    public NamedEvent(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public String getKey() {
        return this.key;
    }

    /**
     * Only enabled modules receive onNamed, then fireSuper runs.
     */
    @Override
    public boolean fire() {
        Iterator moduleIterator = Client.instance.getModuleManager().getModules().iterator();

        while(moduleIterator.hasNext()) {
            Module2 module = (Module2)moduleIterator.next();
            if(module.isEnabled()) {
                module.onNamed(this);
            }
        }

        return this.fireSuper();
    }
}
