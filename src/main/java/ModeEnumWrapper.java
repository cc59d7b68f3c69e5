public class ModeEnumWrapper extends ValueHolder2 {

    public ModeEnumWrapper(Object value) {
        super(value);
    }
}
