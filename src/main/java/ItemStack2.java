public class ItemStack2 extends ValueHolder2 {

    public ItemStack2(Object value) {
        super(value);
    }
}
