import java.util.Iterator;

/** A packet; enabledState while the game has not handled it yet. */
public class FlaggedEntity extends Action2 {
    private final ValueHolder2 handle;

    public FlaggedEntity(Object handle, EventType eventType) {
        this.handle = new ValueHolder2(handle);
        this.eventType = eventType;
    }

    public ValueHolder2 getHandle() {
        return this.handle;
    }

    public boolean getBodyState() {
        return this.eventType == EventType.enabledState;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onPacket(this);
                module.onEvent(this);
                module.onChatReceive(this);
            }
        }

        return super.fire();
    }
}
