/**
 * An expression wrapping a value with an ordinal and a decorator container.
 */
public abstract class BaseEnvelope extends Expression {
    private static final long serialVersionUID = 1L;
    private final int ordinal;
    private final Expression value;
    private final Container2 decorator;

    protected BaseEnvelope(int ordinal, Expression value, Container2 decorator) {
        this.ordinal = ordinal;
        this.value = value;
        this.decorator = decorator;
    }
}
