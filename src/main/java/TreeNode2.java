import java.util.ArrayList;
import java.util.List;

/**
 * A node of a method's code tree at one code position (its owner): where it was laid out, the
 * nodes laid out under it, and the node it hangs from.
 */
class TreeNode2 {
    final TreeOwner owner;
    private final List<TreeNode2> children = new ArrayList<>();
    private TreeNode2 parent;
    private int x;
    private int y;

    TreeNode2(TreeOwner owner) {
        this.owner = owner;
    }

    /** Places the node at (x, y). */
    void layoutNode(int x, int y, Viewport viewport, Context context) {
        this.x = x;
        this.y = y;
    }

    /** Lays the child out one row under this node, as its index-th child. */
    void layoutChild(Context context, TreeNode2 child, int index) {
        child.layoutNode(this.x, this.y + index + 1, null, context);
        this.children.add(Math.min(index, this.children.size()), child);
    }

    /** Hangs the child from this node. */
    void attachNode(TreeNode2 child) {
        child.parent = this;
    }
}
