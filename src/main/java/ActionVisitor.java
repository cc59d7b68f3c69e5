// A transition between two drawables, stepped and drawn by the renderer that runs it.
public interface ActionVisitor {
   void visitPair(Drawable first, Drawable second);

   void visitIndexed(RenderContext context, Graphics2 container, int delta) throws RenderException;

   void visitFirst(RenderContext context, Graphics2 container, Graphics surface) throws RenderException;

   void visitSecond(RenderContext context, Graphics2 container, Graphics surface) throws RenderException;

   boolean isReady();
}
