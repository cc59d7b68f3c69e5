/**
 * An array whose element type is a merged interface type, with the given number of dimensions.
 */
public class DepthWrapper extends State {
    private final MergedVerifierType component;
    private final int dimensions;

    DepthWrapper(MergedVerifierType component, int dimensions) {
        super(null);
        this.component = component;
        this.dimensions = dimensions;
    }

    /**
     * Whether this array may be assigned to target: Object, Cloneable and Serializable take every
     * array; another array takes it when its element takes this element at the same depth.
     */
    boolean covers(State target) {
        Identifiable type = target.getLocalType();
        if (type == null) {
            return false;
        } else if (isRootType(target)) {
            return true;
        } else if (!target.isArray() || target.getArrayDimensions() > this.dimensions) {
            return false;
        }
        State root = target.unwrapArray(target);
        if (target.getArrayDimensions() < this.dimensions) {
            return isRootType(root);
        }
        return root.isAssignableFrom(this.component);
    }

    private static boolean isRootType(State type) {
        return State.sameType(State.OBJECT_TYPE.getLocalType(), type.getLocalType())
              || State.sameType(State.CLONEABLE_TYPE.getLocalType(), type.getLocalType())
              || State.sameType(State.SERIALIZABLE_TYPE.getLocalType(), type.getLocalType());
    }

    @Override
    public int getArrayDimensions() {
        return this.dimensions;
    }

    @Override
    public String toString() {
        return this.component + "[]".repeat(this.dimensions);
    }
}
