public class ResultProxy extends ValueHolder2 {

    public ResultProxy(Object value) {
        super(value);
    }

}
