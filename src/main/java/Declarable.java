// Marks the expression nodes that declare a name (DeclNode).
public interface Declarable {
}
