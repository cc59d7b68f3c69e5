import java.util.Objects;

/**
 * Which item icon a sprite batch draws: the item id, its damage and the scale it was made at.
 */
public class BatchKey {

    private final int id;
    private final int damage;
    private final float scale;

    public BatchKey(int id, int damage, float scale) {
        this.id = id;
        this.damage = damage;
        this.scale = scale;
    }

    public float getScale() {
        return scale;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BatchKey)) {
            return false;
        }
        BatchKey key = (BatchKey) other;
        return id == key.id && damage == key.damage && scale == key.scale;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, damage, scale);
    }
}
