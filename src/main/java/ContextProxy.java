public class ContextProxy extends ValueHolder2 {

    public ContextProxy(Object value) {
        super(value);
    }

}
