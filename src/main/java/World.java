public class World extends ValueHolder2 {

    public World(Object value) {
        super(value);
    }
}
