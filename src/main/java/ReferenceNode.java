/**
 * Expression envelope built only through create, which wraps the decorator in a Container2 and
 * passes the fixed ordinal 67 to BaseEnvelope. It carries a Payload handler that starts null and
 * is set separately through setHandler, and visitors reach it through visitReference.
 */
public class ReferenceNode extends BaseEnvelope {

    private Payload handler;

    public Payload getHandler() {
        return handler;
    }

    public static ReferenceNode create(Expression value, Expression decorator) {
        return new ReferenceNode(value, new Container2(decorator));
    }

    public void setHandler(Payload h) {
        handler = h;
    }

    private static final long serialVersionUID = 1L;
    {
        handler = null;
    }

    @Override
    public void accept(Visitor v) throws EvalException {
        v.visitReference(this);
    }

    private ReferenceNode(Expression value, Container2 decorator) {
        super(67, value, decorator);
    }

}
