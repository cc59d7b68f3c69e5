public class Entity2 extends EntityProxy {

    public Entity2(Object value) {
        super(value);
    }
}
