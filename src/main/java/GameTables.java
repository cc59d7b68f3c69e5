/**
 * Operations on the game's plain values (block states, vectors, boxes, item stacks, ...), one
 * table per kind.
 */
public class GameTables {

    public final StateHelpers blockStateOps = new StateHelpers();
    public final VectorOps vectorOps = new VectorOps();
    public final QuatOps quatOps = new QuatOps();
    public final ItemStackOps itemStackOps = new ItemStackOps();
    public final EntityOps entityOps = new EntityOps();
    public final ChunkOps chunkOps = new ChunkOps();
    public final BoxRefOps boxRefOps = new BoxRefOps();
    public final GameCounter counter = new GameCounter();
    public final BufferFactory handleOps = new BufferFactory();
    public final ResolverOps resolverOps = new ResolverOps();
    public final ElementOps elementOps = new ElementOps();
    public final BlockOps blockOps = new BlockOps();
    public final BlockPosOps blockPosOps = new BlockPosOps();
    public final BoxHelpers boxOps = new BoxHelpers();
    public final BufferUtil bufferOps = new BufferUtil();
    public final FlagHelpers flagOps = new FlagHelpers();
    public final FloatVectorHelpers floatVectorOps = new FloatVectorHelpers();
    public final HandleLookup handleLookup = new HandleLookup();
    public final LootHelpers lootOps = new LootHelpers();
    public final ProxyDispatcher queueOps = new ProxyDispatcher();
    public final ShapeHelpers shapeOps = new ShapeHelpers();
    public final SoundHelpers soundOps = new SoundHelpers();
    public final TextHelpers textOps = new TextHelpers();
    /** Bound by name on the game's float holder; null where the game has no such member. */
    public final FloatAccessorProxy2 floatOps = ProxyTables.bind(FloatAccessorProxy2::new);

    public RenderManager getFontManager() {
        return Client.instance.getFontManager();
    }

    public LabelAccessor getPlayer() {
        return Minecraft.getPlayer();
    }
}
