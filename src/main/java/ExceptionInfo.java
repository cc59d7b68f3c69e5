/**
 * Wraps a tree node as an exception entry: node.value gives the class-file pool and node.depth the
 * name index, and getClassName resolves that index through the pool, falling back to
 * java.lang.Throwable for index 0.
 */
public class ExceptionInfo {
   private ClassFileNode pool;
   private int nameIndex;

   static ClassFileNode getPoolOf(ExceptionInfo info) {
      return info.pool;
   }

   public ClassFileNode getPool() {
      return this.pool;
   }

   ExceptionInfo(TreeNode node) {
      this.pool = (ClassFileNode)node.value;
      this.nameIndex = node.depth;
   }

   public String getClassName() {
      return this.nameIndex == 0 ? "java.lang.Throwable" : this.pool.constants.getUtf8(this.nameIndex);
   }
}
