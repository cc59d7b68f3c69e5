import java.util.Iterator;

public class PayloadEvent extends Action2 {
    /**
     * Replaceable through setPayload; modules later in the loop see the replaced value.
     */
    private TextComponentProxy payload;

    /**
     * Only enabled modules receive onPayload, then fireSuper runs.
     */
    @Override
    public boolean fire() {
        Iterator moduleIterator = Client.instance.getModuleManager().getModules().iterator();

        while(moduleIterator.hasNext()) {
            Module2 module = (Module2)moduleIterator.next();
            if(module.isEnabled()) {
                module.onPayload(this);
            }
        }

        return this.fireSuper();
    }

    public PayloadEvent(TextComponentProxy payload) {
        this.payload = payload;
    }

    public void setPayload(TextComponentProxy payload) {
        this.payload = payload;
    }

    public TextComponentProxy getPayload() {
        return this.payload;
    }
}
