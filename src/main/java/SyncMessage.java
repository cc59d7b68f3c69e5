import java.util.Iterator;

/** A message from the client's server for the modules. */
public class SyncMessage extends Action2 {

    public SyncMessage() {
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onMessage(this);
            }
        }

        return super.fire();
    }
}
