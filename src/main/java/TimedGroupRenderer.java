/*
 * Renders a delegate drawable plus a group of timed children, and reports readiness once a time
 * budget runs out. visitPair stores the delegate, which visitFirst then draws, followed by the
 * children and an optional background fill under the GlStates settings. visitIndexed creates
 * childCount children on its first call, advances them by delta and counts remainingTime down from
 * 1000. isReady turns true once that budget goes negative.
 */
import java.util.ArrayList;
import package0.GlColorSink;
import package0.GlStates;

public class TimedGroupRenderer implements ActionVisitor {
   private boolean timedOut;
   private Drawable delegate;
   private int childCount = 10;
   private ArrayList children = new ArrayList();
   private int remainingTime = 1000;
   protected static GlColorSink sharedState = null;
   private Color2 background;

   public TimedGroupRenderer(Color2 background) {
      this.background = background;
   }

   public TimedGroupRenderer() {
   }

   @Override
   public void visitIndexed(RenderContext context, Graphics2 container, int delta) throws RenderException {
      // Children are built only while the list is empty, so they receive the container passed on
      // the first call.
      if (this.children.size() == 0) {
         for (int i = 0; i < this.childCount; ++i) {
            this.children.add(new TimedChild(this, container));
         }
      }

      for (int i = 0; i < this.children.size(); ++i) {
         ((TimedChild)this.children.get(i)).tick(delta);
      }

      // Example: with delta 16 on every call, 62 calls leave 8 and the 63rd reaches -8, setting
      // timedOut.
      this.remainingTime -= delta;
      if (this.remainingTime < 0) {
         this.timedOut = true;
      }

   }

   @Override
   public void visitSecond(RenderContext context, Graphics2 container, Graphics surface) throws RenderException {
      GlStates.enableDepthTest();
   }

   @Override
   public boolean isReady() {
      return this.timedOut;
   }

   static void clinitProxy() {
      sharedState = null;
   }

   @Override
   public void visitPair(Drawable first, Drawable second) {
      this.delegate = second;
   }

   @Override
   public void visitFirst(RenderContext context, Graphics2 container, Graphics surface) throws RenderException {
      // The delegate from visitPair must be set before this runs.
      this.delegate.render(container, context, surface);
      GlStates.enableDepthOnly();

      for (int i = 0; i < this.children.size(); ++i) {
         ((TimedChild)this.children.get(i)).draw(surface);
      }

      GlStates.disableColorWrite();
      GlStates.setAlphaEqual();
      // The fill covers the whole container, and the surface's previous colour is restored
      // afterwards.
      if (this.background != null) {
         Color2 previous = surface.getColor();
         surface.setColor(this.background);
         surface.fillRect(0.0F, 0.0F, container.getWidth(), container.getHeight());
         surface.setColor(previous);
      }

   }
}
