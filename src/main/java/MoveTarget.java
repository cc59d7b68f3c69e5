/** The block the crosshair points at: its position, the face hit and the block's shape. */
public class MoveTarget extends ValueHolder2 {

    public MoveTarget(Object hit) {
        super(hit);
    }

    private HostHit hit() {
        return (HostHit) this.value;
    }

    public Shape getShape() {
        return this.isEmpty() || !this.hit().block.solid ? Shape.empty() : Shape.full();
    }

    public int getFacing() {
        return this.hit().face.ordinal();
    }

    /** The block's x. */
    public int getX() {
        return this.hit().pos.x;
    }

    /** The block's y. */
    public int getLightLevel() {
        return this.hit().pos.y;
    }

    /** The block's z. */
    public int getY() {
        return this.hit().pos.z;
    }
}
