/**
 * Expression leaf holding an int ordinal. It dispatches to visitOrdinal and prints as "id:" plus
 * the number, so 7 prints id:7.
 */
public class OrdinalNode extends Expression {
    protected int ordinal;
    private static final long serialVersionUID = 1L;

    @Override
    public void accept(Visitor v) throws EvalException {
        v.visitOrdinal(this);
    }

    public OrdinalNode(int o) {
        ordinal = o;
    }

    public int getOrdinal() {
        return ordinal;
    }

    @Override
    public String toString() {
        return "id:" + ordinal;
    }


}
