public class ItemStack extends ValueHolder2 {

    public ItemStack(Object value) {
        super(value);
    }
}
