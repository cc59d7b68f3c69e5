public class SecondaryRef extends ValueHolder2 {

    public SecondaryRef(Object value) {
        super(value);
    }
}
