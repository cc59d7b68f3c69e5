import java.util.Iterator;

/**
 * A game packet the client received; cancelling it keeps it from the game.
 */
public class PacketEvent extends Action2 {
    private final ValueHolder2 carried;

    public PacketEvent(ValueHolder2 carried) {
        this.carried = carried;
    }

    /**
     * Only enabled modules receive onPacketReceive, then the base fire runs.
     */
    @Override
    public boolean fire() {
        Iterator moduleIterator = Client.instance.getModuleManager().getModules().iterator();

        while(moduleIterator.hasNext()) {
            Module2 module = (Module2)moduleIterator.next();
            if(module.isEnabled()) {
                module.onPacketReceive(this);
            }
        }

        return super.fire();
    }

    public ValueHolder2 getCarried() {
        return this.carried;
    }
}
