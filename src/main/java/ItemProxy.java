public class ItemProxy extends ValueHolder2 {

    public ItemProxy(Object value) {
        super(value);
    }

}
