import java.util.Iterator;

/** A screen was opened (enabledState) or closed. */
public class ScreenEvent extends Action2 {
    public ScreenEvent(EventType eventType) {
        this.eventType = eventType;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                if (this.eventType == EventType.enabledState) {
                    module.onOpen(this);
                } else {
                    module.onClose(this);
                }
                module.onScreenEvent(this);
            }
        }

        return super.fire();
    }
}
