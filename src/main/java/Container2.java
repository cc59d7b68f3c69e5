import java.util.ArrayList;
import java.util.List;

/**
 * An expression holding others as a stack: children are pushed with addChild, read from the
 * top with peek and removed with pop. A declaration attached to it becomes its child.
 */
public class Container2 extends Expression {
    private static final long serialVersionUID = 1L;
    private final List<Expression> children = new ArrayList<>();
    private Container2 parent;

    public Container2(Expression child) {
        if (child != null) {
            this.children.add(child);
        }
    }

    public void addChild(Expression child) {
        this.children.add(child);
    }

    public Expression peek() {
        return this.children.isEmpty() ? null : this.children.get(this.children.size() - 1);
    }

    /**
     * Removes the top child; returns this container.
     */
    public Container2 pop() {
        if (!this.children.isEmpty()) {
            this.children.remove(this.children.size() - 1);
        }
        return this;
    }

    public Expression getChild() {
        return this.children.isEmpty() ? null : this.children.get(0);
    }

    /**
     * Makes this container the parent of the declaration, adding the replacement (when given)
     * as the declaration's last child.
     */
    public void attachTo(DeclNode node, Expression replacement) {
        ((Container2) node).parent = this;
        this.children.add((Container2) node);
        if (replacement != null) {
            node.addChild(replacement);
        }
    }

    public String getKind() {
        return "container";
    }

    @Override
    public void accept(Visitor v) throws EvalException {
        for (Expression child : new ArrayList<>(this.children)) {
            child.accept(v);
        }
    }
}
