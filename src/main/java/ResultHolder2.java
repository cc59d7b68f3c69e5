public class ResultHolder2 extends ValueHolder2 {
    public BlockId resolve(BlockPos2 pos) {
        return new ObjectStateMap(application.getGame().resolverOps.resolveWith(this.value, pos.getValue())).getState();
    }

    public ResultHolder2(Object value) {
        super(value);
    }

}
