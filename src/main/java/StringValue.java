// A string literal of the expression tree.
public class StringValue extends Expression {
    private static final long serialVersionUID = 1L;
    protected String value;

    public StringValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void accept(Visitor v) throws EvalException {
        v.visitString(this);
    }

    @Override
    public String toString() {
        return value;
    }
}
