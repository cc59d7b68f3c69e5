public class Entity extends ValueHolder2 {

    public Entity(Object value) {
        super(value);
    }
}
