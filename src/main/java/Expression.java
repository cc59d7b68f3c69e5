import java.io.Serializable;

/**
 * A node of the expression tree; a Visitor walks it.
 */
public abstract class Expression implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract void accept(Visitor v) throws EvalException;
}
