public class ChildProxy extends ValueHolder2 {

    public ChildProxy(Object value) {
        super(value);
    }

    public ResultProxy getChild() {
        return new ResultProxy(mappings.get().child.get(value));
    }

}
