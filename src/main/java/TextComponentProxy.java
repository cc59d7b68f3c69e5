public class TextComponentProxy extends ValueHolder2 {

    public TextComponentProxy(Object value) {
        super(value);
    }
}
