/**
 * Walks an expression tree, one call per kind of node.
 */
public interface Visitor {
    void visitDecl(DeclNode node) throws EvalException;

    void visitString(StringValue value) throws EvalException;

    void visitOrdinal(OrdinalNode node) throws EvalException;

    void visitOffset(OffsetNode node) throws EvalException;

    void visitReference(ReferenceNode node) throws EvalException;
}
