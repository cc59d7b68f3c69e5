import java.util.Iterator;

/** A world was loaded; bodyState is true once it is ready. */
public class TemplateBounds extends Action2 {
    private final boolean bodyState;

    public TemplateBounds(boolean bodyState) {
        this.bodyState = bodyState;
    }

    public boolean getBodyState() {
        return this.bodyState;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onWorldLoad(this);
            }
        }

        return super.fire();
    }
}
