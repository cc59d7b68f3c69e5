/**
 * Tree node that, on every layoutNode call, builds a new child with a null owner, lays it out at
 * index 0 and attaches it.
 */
final class ExpandableNode extends TreeNode2 {
   @Override
   void layoutNode(int x, int y, Viewport viewport, Context context) {
      super.layoutNode(x, y, viewport, context);
      TreeNode2 child = new TreeNode2((TreeOwner)null);
      this.layoutChild(context, child, 0);
      this.attachNode(child);
   }
   ExpandableNode(TreeOwner owner) {
      super(owner);
   }
}
