/**
 * A value at a depth of a tree; for an exception entry, the class file and the catch type index.
 */
public class TreeNode {

    public final Object value;
    public final int depth;

    public TreeNode(Object value, int depth) {
        this.value = value;
        this.depth = depth;
    }
}
