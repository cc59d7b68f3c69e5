/**
 * Wraps the item stack the player attacks with.
 */
public class HeldItem extends ValueHolder2 {

    public HeldItem(Object value) {
        super(value);
    }
}
