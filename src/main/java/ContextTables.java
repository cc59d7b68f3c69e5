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
    public final ContextStore framebufferStore = new ContextStore("framebuffer");
    public final ContextStore valueStore = new ContextStore("value");
    public final ContextStore stateStore = new ContextStore("state");
    public final ContextStore collectionStore = new ContextStore("collection");
    public final ContextStore contentPair = new ContextStore("content");
    public final ContextStore bufferStore = new ContextStore("buffer");
    public final ContextStore objectStore = new ContextStore("object");
    public final ContextStore textureStore = new ContextStore("texture");
    public final ConfigReflector variableTable = new ConfigReflector();
    /** Bound by name on the game's float holder; null where the game has no such member. */
    public final FloatGetterBinder floatBinder = ProxyTables.bind(FloatGetterBinder::new);
}
