public class PrimaryRef extends ValueHolder2 {

    public PrimaryRef(Object value) {
        super(value);
    }
}
