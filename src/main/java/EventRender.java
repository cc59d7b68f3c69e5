import java.util.Iterator;

/** The world is being drawn; partialTicks is the fraction of the tick gone by. */
public class EventRender extends Action2 {
    private final float partialTicks;
    private final Queue2 queue;

    public EventRender(float partialTicks, Queue2 queue) {
        this.partialTicks = partialTicks;
        this.queue = queue;
    }

    public float getPartialTicks() {
        return this.partialTicks;
    }

    /** Where labels drawn during this pass are queued. */
    public Queue2 getQueue() {
        return this.queue;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onRender(this);
                module.render(this);
                module.onWorldUpdate(this);
                module.onPreMotion(this);
                module.onFrame(this);
            }
        }

        return super.fire();
    }
}
