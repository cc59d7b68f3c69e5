public class BoundsHolder extends ValueHolder2 {

    public BoundsHolder(Object value) {
        super(value);
    }
}
