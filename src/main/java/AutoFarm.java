/**
 * A farming module known here only by the check the armour modules make before they click: it has
 * no job in this client, so it never has actions pending.
 */
public class AutoFarm extends Module2 {

    public AutoFarm() {
        super(AutoFarm.class.getSimpleName());
    }

    public boolean hasPendingActions() {
        return false;
    }
}
