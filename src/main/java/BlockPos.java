public class BlockPos extends ValueHolder2 {

    public BlockPos(Object value) {
        super(value);
    }
}
