// The render context's stores: labels, render state, matrices, enums, collections, preferences.
public class ContextTables {

    public final LabelOps labelStore = new LabelOps();
    public final RenderOps renderStore = new RenderOps();
    public final GlBufferProxy matrixStore = new GlBufferProxy();
    public final EnumOps enumStore = new EnumOps();
    public final CollectionMethodHolder collectionHolder = new CollectionMethodHolder();
    public final Storage preferences = new Storage();
    public final ContentOps contentStore = new ContentOps();
    public final ParameterOps imageStore = new ParameterOps();
    public final AttributeOps attributeStore = new AttributeOps();
    public final BindOps bindStore = new BindOps();
    public final SingleHandleProxy handleStore = new SingleHandleProxy();
    public final ScalarOps scalarStore = new ScalarOps();
    /** Bound by name on the game's float holder; null where the game has no such member. */
    public final FloatGetterBinder floatBinder = ProxyTables.bind(FloatGetterBinder::new);
}
