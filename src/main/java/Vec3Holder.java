/**
 * Wraps a vector of the game, the hit point a block-state lookup is made at.
 */
public class Vec3Holder extends ValueHolder2 {

    public Vec3Holder(Object value) {
        super(value);
    }
}
