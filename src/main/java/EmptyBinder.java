/**
 * An empty binder with no field accessors.
 */
public class EmptyBinder extends ProxyBase {

    /**
     * This constructor only registers the target type and creates no accessors.
     */
    public EmptyBinder() {
        super(TargetTypes.EMPTY_BINDER_TYPE);
    }
}
