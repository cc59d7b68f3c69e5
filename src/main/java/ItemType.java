public class ItemType extends ValueHolder2 {

    public ItemType(Object value) {
        super(value);
    }
}
