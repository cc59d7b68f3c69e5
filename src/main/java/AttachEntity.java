import java.util.Iterator;

/** A world packet (join, respawn, disconnect) arrived. */
public class AttachEntity extends Action2 {
    private final Attachment attachment;

    public AttachEntity(Attachment attachment) {
        this.attachment = attachment;
    }

    public Attachment getAttachment() {
        return this.attachment;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onWorldEvent(this);
            }
        }

        return super.fire();
    }
}
