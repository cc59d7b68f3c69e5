/**
 * Expression envelope whose visitor dispatch goes to visitOffset. Instances come only from create,
 * which wraps the decorator expression in a new Container2 and passes it on to BaseEnvelope with
 * the ordinal and value.
 */
public class OffsetNode extends BaseEnvelope {
    private static final long serialVersionUID = 1L;

    private OffsetNode(int ordinal, Expression value, Container2 decorator) {
        super(ordinal, value, decorator);
    }

    @Override
    public void accept(Visitor v) throws EvalException {
        v.visitOffset(this);
    }

    public static OffsetNode create(int ordinal, Expression value, Expression decorator) {
        return new OffsetNode(ordinal, value, new Container2(decorator));
    }

}
