public class BlockStateLookup extends BlockState {

    public static BlockStateLookup of(Vec32 position, Vec3Holder holder, BlockPos2 pos) {
        return new BlockStateLookup(application.getGame().blockOps.lookup(position.getValue(), holder.getValue(), pos.getValue()));
    }

    public BlockStateLookup(Object value) {
        super(value);
    }

}
