public class BlockId2 extends ValueHolder2 {

    public BlockId2(Object value) {
        super(value);
    }
}
