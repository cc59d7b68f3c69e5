import java.util.Iterator;

public class PowerEvent extends Action2 {

    private final float power;

    public PowerEvent(float power) {
        this.power = power;
    }

    public float getPower() {
        return this.power;
    }

    /**
     * Only enabled modules receive onPower, in the order getModules() yields them. It ends with
     * fireSuper.
     */
    @Override
    public boolean fire() {
        Iterator moduleIterator = Client.instance.getModuleManager().getModules().iterator();

        while (moduleIterator.hasNext()) {
            Module2 module = (Module2) moduleIterator.next();
            if (module.isEnabled()) {
                module.onPower(this);
            }
        }

        return this.fireSuper();
    }
}
