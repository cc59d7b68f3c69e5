/**
 * The node of a code position in an instruction list; the position itself is made on first use.
 */
public class TextureHandle2 {
    private TreeOwner target;

    public TextureHandle2() {
    }

    public TextureHandle2(TreeOwner target) {
        this.target = target;
    }

    public TreeOwner getTarget() {
        if (this.target == null) {
            this.target = new TreeOwner();
        }
        return this.target;
    }

    public TreeOwner getHandle() {
        return getTarget();
    }
}
