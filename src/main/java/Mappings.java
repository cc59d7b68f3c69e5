/**
 * The mapping tables of the game's value types (pointers, viewports, rectangles, items, ...),
 * reached as mappings.get().x and handed to the XCalls helpers.
 */
public class Mappings {

    public static final Mappings INSTANCE = new Mappings();

    public final PointerCalls pointer = new PointerCalls();
    public final ValueCalls valueEntry = new ValueCalls();
    public final ViewportCalls viewport = new ViewportCalls();
    public final RectCalls rect = new RectCalls();
    public final ItemsCalls items = new ItemsCalls();
    public final BufferCalls buffer = new BufferCalls();
    public final BindingCalls binding = new BindingCalls();
    public final SizeCalls size = new SizeCalls();
    public final PositionCalls position = new PositionCalls();
    public final ParentCalls parent = new ParentCalls();
    public final ItemFactoryCalls itemFactory = new ItemFactoryCalls();
    public final DualRefCalls dualRef = new DualRefCalls();
    public final SupportCalls support = new SupportCalls();
    public final LayoutFactoryCalls layoutFactory = new LayoutFactoryCalls();
    public final LayoutCalls layoutEntry = new LayoutCalls();
    public final LayoutCalls layout = layoutEntry;
    public final IdentifierCalls identifier = new IdentifierCalls();
    public final FactoryCalls factory = new FactoryCalls();
    public final ActionProxy orientation = new ActionProxy();
    public final ValueSlot location = new ValueSlot("location");
    public final ValueSlot list = new ValueSlot("list");
    public final ValueSlot scale = new ValueSlot("scale");
    public final ValueSlot range = new ValueSlot("range");
    public final ValueSlot child = new ValueSlot("child");
    public final ValueSlot handleFactory = new ValueSlot("handleFactory");
    /** Bound by name on the game's feature holder; null where the game has no such member. */
    public final SingleGetterBinder feature = ProxyTables.bind(SingleGetterBinder::new);

    /** The tables, built once. */
    public Mappings get() {
        return this;
    }
}
