/** An entity read for its armour. */
public class EntityProxy2 extends Entity {

    public EntityProxy2(Object value) {
        super(value);
    }
}
