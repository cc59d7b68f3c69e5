/**
 * A block type of the game (a HostBlock): its id, name and material.
 */
public class BlockId extends ValueHolder2 {

    public BlockId(Object value) {
        super(value);
    }

    private HostBlock block() {
        return (HostBlock) value;
    }

    public static int getId(BlockId block) {
        return block.isEmpty() ? 0 : block.block().id;
    }

    public static int idOf(BlockId block) {
        return getId(block);
    }

    public int getRawId() {
        return getId(this);
    }

    public String getName() {
        return value == null ? "" : block().name;
    }

    /** The block's material; the host game's blocks are each their own material. */
    public EntityTypeHandle getBlockType() {
        return new EntityTypeHandle(value);
    }

    public EntityTypeHandle getType() {
        return getBlockType();
    }

    public EntityTypeHandle getBlock() {
        return getBlockType();
    }

    public EntityTypeHandle getTypeHandle() {
        return getBlockType();
    }

    /** The block's state; host blocks have one state each, the block itself. */
    public BlockId getBlockState() {
        return this;
    }

    /** The host game keeps no block metadata: every block is variant 0. */
    public int getMetadata(int x, int y, int z) {
        return 0;
    }

    /** The id of the block the world has at the position. */
    public BlockId getStateAt(ShapeAccessor world, BlockPos2 pos, ObjectStateMap state) {
        HostPos p = (HostPos) pos.getValue();
        return new BlockId(((HostWorld) world.getValue()).getBlock(p.x, p.y, p.z));
    }

    /** What breaking the block at the position drops: a stack of its item, or nothing. */
    public ItemStack getDropStack(ShapeAccessor world, int x, int y, int z) {
        HostBlock b = ((HostWorld) world.getValue()).getBlock(x, y, z);
        HostItem item = b.isAir() ? null : HostItem.byId(b.id);
        return new ItemStack(item == null ? null : new HostItemStack(item, 1));
    }

    /** Sends a chat line as the player. */
    public static void sendChat(String line) {
        HostGame.get().sendChat(line);
    }

    public int getLinks(int x, int y, int z) {
        return getMetadata(x, y, z);
    }
}
