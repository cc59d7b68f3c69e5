/**
 * Wrapper whose values are read through {@link FloatGetterBinder}.
 * Returned by {@link RenderStateAccessor#getSource()}.
 *
 * @see RenderStateAccessor#getSource()
 */
public class VectorAccessor extends ValueHolder2 {

    /**
     * @param value the wrapped object
     */
    public VectorAccessor(Object value) {
        // The wrapped object is the handle passed to every FloatGetterBinder call.
        super(value);
    }

    /**
     * Reads a float for this handle through {@link FloatGetterBinder#delegateFloatB}.
     *
     * @return the value read
     */
    public float getMinimum() {
        // Paired with getMaximum; each reads through a different delegate on the context's float
        // binder.
        return FloatGetterBinder.delegateFloatB(application.getContext().floatBinder, value);
    }

    /**
     * Reads an object for this handle through {@link FloatGetterBinder#delegateObjectA}.
     *
     * @return a new {@link EntityProxy} over the object read
     */
    public EntityProxy getOutputBuffer() {
        // Returns a new proxy each call; nothing read here is cached.
        return new EntityProxy(FloatGetterBinder.delegateObjectA(application.getContext().floatBinder, value));
    }

    /**
     * Reads a float for this handle through {@link FloatGetterBinder#delegateFloatA}.
     *
     * @return the value read
     */
    public float getMaximum() {
        // No ordering between minimum and maximum is enforced here.
        return FloatGetterBinder.delegateFloatA(application.getContext().floatBinder, value);
    }

    /**
     * Reads an object for this handle through {@link FloatGetterBinder#delegateObjectB}.
     *
     * @return a new {@link Vec32} over the object read
     */
    public Vec32 getScale() {
        // Each call wraps the fresh read in a new Vec32.
        return new Vec32(FloatGetterBinder.delegateObjectB(application.getContext().floatBinder, value));
    }

    /**
     * Reads an object for this handle through {@link FloatGetterBinder#delegateObjectC}.
     *
     * @return a new {@link ResultHolder2} over the object read
     */
    public ResultHolder2 getRotation() {
        // Each call wraps the fresh read in a new ResultHolder2.
        return new ResultHolder2(FloatGetterBinder.delegateObjectC(application.getContext().floatBinder, value));
    }
}
