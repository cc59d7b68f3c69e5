import java.util.Iterator;

/** The player moved: enabledState before the movement is sent, disabledState after. */
public class MotionEvent extends Action2 {
    public MotionEvent(EventType eventType) {
        this.eventType = eventType;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                if (this.eventType == EventType.enabledState) {
                    module.onPreMotion(this);
                } else {
                    module.onPostMotion(this);
                }
            }
        }

        return super.fire();
    }
}
