public class BlockId extends ValueHolder2 {

    public BlockId(Object value) {
        super(value);
    }
}
