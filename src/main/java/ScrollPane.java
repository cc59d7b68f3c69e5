/*
 * Abstract container that lays out its children through a LayoutEngine. When the engine's reported
 * extent reaches viewHeight, it scrolls them vertically by placing each child at its layout Y plus
 * scrollOffset. render works out whether scrolling is active and clips drawing to the view or to a
 * fixed clip area. It then draws the visible, unculled children, an optional pinned header with a
 * marker, and a 2-wide scroll thumb whose bounds also serve as the drag handle. Adding or removing
 * a child refreshes the layout at once, while requestRefresh defers the refresh to the next render
 * or postUpdate. Subclasses supply updateState, which runs on every render, plus initialize and
 * onPostUpdate.
 */
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;

public abstract class ScrollPane extends Widget2 {
   private static String[] strings;
   private boolean locked;
   private boolean reversed;
   /**
    * Mouse sample taken when a drag starts and after each drag step, so every step scrolls by the
    * movement since the previous frame.
    */
   private MouseState lastMousePoint;
   private boolean dragging;
   private boolean needsRefresh;
   /**
    * Its item list is this pane's child list, and its layout results map each child to the Bounds2
    * whose Y is that child's unscrolled position.
    */
   private LayoutEngine content;
   /**
    * Scroll-thumb bounds, rebuilt on each render while scrolling is active; they start empty, so
    * no press can hit them before the first such render.
    */
   protected Bounds2 viewport;
   /**
    * Non-reversed panes keep this between -(extent - viewHeight) and 0; reversed panes keep it
    * between 0 and extent - viewHeight.
    */
   private double scrollOffset;
   protected boolean inView;
   public double viewHeight = 300.0D;
   /**
    * When set, this rectangle replaces the computed scissor, and the background is drawn inside
    * the clip instead of before it.
    */
   private Bounds2 clipArea;
   private boolean scrollable;
   /**
    * INSIDE pulls the thumb 3 units in from the right edge; any other anchor puts it flush with
    * that edge.
    */
   private Anchor anchor;
   private ColorBox marker = new ColorBox(Colors.ACCENT);
   /**
    * Any HostedPanel child, this header included, is never moved by scrolling or culled.
    */
   private HostedPanel header;

   @Override
   public void removeChild(Widget2 child) {
      this.content.removeItem(child);
      this.refresh();
   }

   public boolean isInView() {
      return this.inView;
   }

   public Bounds2 getViewport() {
      return this.viewport;
   }

   /**
    * Panes start scrollable, non-reversed and anchored INSIDE, with a default viewHeight of 300.
    */
   public ScrollPane() {
      this.content = new LayoutEngine(this);
      this.viewport = new Bounds2(0.0D, 0.0D, 0.0D, 0.0D);
      this.scrollable = true;
      this.anchor = Anchor.INSIDE;
      this.reversed = false;
   }

   public HostedPanel getHeader() {
      return this.header;
   }

   @Override
   public void update() {
      this.updateState();
   }

   /**
    * On version 35 or later the call must come from the thread named by Strings.get(6060); on
    * older versions GLContext.getCapabilities throws when the calling thread has no current GL
    * context. After the layout is rebuilt, the current offset is applied again so children move to
    * their new layout positions. Nested panes then have their culling updated and are refreshed
    * only if they are not culled themselves.
    */
   public void refresh() {
      try {
         if (VersionInfo2.getVersion() >= 35) {
            if (!Thread.currentThread().getName().equals(Strings.get(6060))) {
               // This checked exception is passed through the catch below unchanged.
               throw new Exception("");
            }
         } else {
            GLContext.getCapabilities();
         }

         this.getContent().reset();
         this.getContent().flush();
         if (this.inView) {
            this.scrollTo(this.getScrollOffset());
         }

         Iterator iterator = this.getChildren().iterator();

         while(iterator.hasNext()) {
            Widget2 child = (Widget2)iterator.next();
            if (child instanceof ScrollPane) {
               ScrollPane pane = (ScrollPane)child;
               pane.updateChildVisibility();
               if (!pane.isCulled()) {
                  pane.refresh();
               }
            }
         }

      } catch (Throwable thrown) {
         // rethrow lets checked throwables escape a method that declares none.
         throw rethrow(thrown);
      }
   }

   /**
    * Mouse movement is scaled by extent / viewHeight: with an extent of 600 and a viewHeight of
    * 300, moving 10 down changes the offset by -20. Releasing the left button ends the drag.
    */
   private void updateDrag() {
      if (this.dragging) {
         if (!Input.isButtonDown(MouseButton.LEFT_CLICK.ordinal())) {
            this.dragging = false;
         } else {
            double contentSize = this.getContent().getWidth();
            MouseState mouse = Mouse.getState();
            double delta = (mouse.y - this.lastMousePoint.y) * (contentSize / this.viewHeight);
            this.lastMousePoint = mouse;
            this.scrollTo(this.scrollOffset - delta);
         }
      }
   }

   public void drawViewport() {
      ShapeRenderer.drawShadowedRoundRect(this.viewport.getX(), this.viewport.getY(), this.viewport.getWidth(), this.viewport.getHeight(), Colors.ACCENT, false, 1.0F, 0.5F);
   }

   @Override
   public void onMouseWheel() {
      // Integer division by 24 turns a wheel delta of 120 into a step of 5, and any delta from -23
      // to 23 into 0.
      int delta = Input.getScrollDelta();
      this.scrollTo(this.getScrollOffset() + delta / 24);
      MouseState mouse = Mouse.getState();
      // The wheel event is also passed upward only when the pointer is outside the thumb bounds.
      if (!this.viewport.contains(mouse)) {
         super.onMouseWheel();
      }
   }

   public void scrollTo(double offset) {
      double contentSize = this.getContent().getWidth();
      // Because && binds tighter than ||, the checks for no active module, extent not below
      // viewHeight, and scrollable apply only to ordinary panes. The listed subclasses, and panes
      // whose parent is a WrapperPanel, always scroll.
      if (ModuleScreen.activeModule == null && !(contentSize < this.viewHeight) && this.scrollable || this instanceof StatusBarNode || this instanceof ModuleListPanel2 || this instanceof DecoyEntity || this instanceof EntryListPanel4 || this instanceof ScrollableGroup || this instanceof ModuleCategoryPanel || this instanceof UsernameChangePanel || this instanceof ListContainer || this.getParent() instanceof WrapperPanel) {
         this.applyScroll(offset);
      }

   }

   public double getViewHeight() {
      return this.viewHeight;
   }

   public LayoutEngine getContent() {
      return this.content;
   }

   public LayoutEngine getLayout() {
      return this.content;
   }

   /**
    * Nested panes get the shift again for their own children, so an entire subtree moves by dx,
    * dy.
    */
   public void translateChildren(double dx, double dy) {
      Iterator iterator = this.getChildren().iterator();

      while(iterator.hasNext()) {
         Widget2 child = (Widget2)iterator.next();
         child.setX(child.getX() + dx);
         child.setY(child.getY() + dy);
         if (child instanceof ScrollPane) {
            ((ScrollPane)child).translateChildren(dx, dy);
         }
      }

   }

   public abstract void updateState();

   public double getScrollOffset() {
      return this.scrollOffset;
   }

   @Override
   public void addChildren(Widget2... children) {
      // Each child goes through addChild without layout arguments, so the layout is refreshed once
      // per child.
      Widget2[] items = children;
      int count = children.length;

      for(int index = 0; index < count; ++index) {
         Widget2 child = items[index];
         this.addChild(child);
      }

   }

   public static void setStrings(String[] values) {
      strings = values;
   }

   @Override
   public void render() {
      if (this.needsRefresh) {
         this.refresh();
         this.needsRefresh = false;
      }

      // Scrolling counts as active when the extent is at least viewHeight, the same boundary that
      // scrollTo uses.
      this.inView = this.getContent().getWidth() >= this.viewHeight && this.scrollable;
      if (!this.inView && this.scrollable) {
         ;
      }

      this.update();
      if (this.clipArea == null && this.hasBackground()) {
         this.drawBackground(this.inView);
      }

      // While scrolling with a header, the clip starts 3 units lower and is 3 units shorter.
      int headerInset = this.inView && this.header != null ? 3 : 0;
      if (this.isVisible()) {
         int scissorFlag = 0;
         if (this.inView || this.clipArea != null) {
            if (this.clipArea != null) {
               Mouse.setScissor(this.clipArea.getX(), this.clipArea.getY(), this.clipArea.getWidth(), this.clipArea.getHeight());
            } else {
               // The clip is widened by however far the previous frame's thumb sticks out on the
               // right. With a non-INSIDE anchor the thumb runs from the right edge to 2 past it,
               // so the overflow is 2; an INSIDE thumb ends 1 unit inside, so the overflow is 0.
               double right = this.getX() + this.getWidth();
               double viewportRight = this.viewport.getX() + this.viewport.getWidth();
               double overflow = 0.0D;
               if (viewportRight > right) {
                  overflow = viewportRight - right;
               }

               Mouse.setScissor(this.getX(), this.getY() + (double)headerInset, this.getWidth() + overflow, this.viewHeight - (double)headerInset);
            }

            IntBuffer scissorBox = BufferUtils.createIntBuffer(16);
            GL.getInteger(GL11.GL_SCISSOR_BOX, scissorBox);
            int scissorSet = 1;
         }

         if (this.clipArea != null && this.hasBackground()) {
            this.drawBackground(this.inView);
         }

         // Culling is recomputed just before drawing, so children moved since the last scroll are
         // judged by their current Y.
         this.updateChildVisibility();
         Iterator iterator = this.getChildren().iterator();

         while(iterator.hasNext()) {
            Widget2 child = (Widget2)iterator.next();
            if (child.isVisible() && !child.isCulled()) {
               child.render();
            }
         }

         // The header is painted over the content in the background color only after scrolling
         // away from 0, with the marker placed just below it.
         if (this.getScrollOffset() != 0.0D && this.inView && this.header != null) {
            ShapeRenderer.drawRoundRectSoft(this.header.getX(), this.header.getY() + (double)headerInset, this.header.getWidth(), this.header.getHeight() - (double)headerInset, this.getBackgroundColor());
            ShapeRenderer.drawRectDouble(this.header.getX(), this.header.getY(), this.header.getWidth(), this.header.getHeight(), this.getBackgroundColor());
            this.header.render();
            this.marker.setX(this.getX());
            this.marker.setY(this.header.getY() + this.header.getHeight());
            this.marker.render();
         }

         if (this.inView) {
            this.updateDrag();
            if (this.reversed) {
               double inset = this.anchor == Anchor.INSIDE ? 3.0D : 0.0D;
               double headerHeight = this.header != null ? this.header.getHeight() : 0.0D;
               double contentSize = this.getContent().getWidth();
               // Example for a reversed pane with viewHeight 300, a header 20 high, an extent of
               // 600 and an offset of 140: the thumb height is 280 / 600 * 300 = 140, and its Y is
               // the pane's Y + 300 - 140 - 140 / 600 * 280, about Y + 94.67.
               double thumbHeight = (this.viewHeight - headerHeight) / contentSize * this.viewHeight;
               double thumbY = this.getY() + this.viewHeight - thumbHeight - this.scrollOffset / contentSize * (this.viewHeight - headerHeight);
               this.viewport = new Bounds2(this.getX() + this.getWidth() - inset, thumbY, 2.0D, thumbHeight);
            } else {
               double headerHeight = this.header != null ? this.header.getHeight() : 0.0D;
               double contentSize = this.getContent().getWidth();
               // Example for a non-reversed pane with viewHeight 300, a header 20 high, an extent
               // of 600 and an offset of -140: the thumb's Y is the pane's Y + 20 + 65.33, and its
               // height is 140.
               double thumbY = this.getY() + headerHeight - this.scrollOffset / contentSize * (this.viewHeight - headerHeight);
               double thumbHeight = (this.viewHeight - headerHeight) / contentSize * this.viewHeight;
               double inset = this.anchor == Anchor.INSIDE ? 3.0D : 0.0D;
               this.viewport = new Bounds2(this.getX() + this.getWidth() - inset, thumbY, 2.0D, thumbHeight);
            }

            // When the active module is one of these children, the thumb is not drawn, but the
            // scissor is still reset before returning.
            if (ModuleScreen.activeModule != null) {
               Iterator childIterator = this.getChildren().iterator();

               while(childIterator.hasNext()) {
                  Widget2 child = (Widget2)childIterator.next();
                  if (ModuleScreen.activeModule.equals(child)) {
                     Mouse.resetScissor();
                     return;
                  }
               }
            }

            this.drawViewport();
         }

         Mouse.resetScissor();
      }
   }

   public abstract void onPostUpdate();

   public boolean isLocked() {
      return this.locked;
   }

   public void setClipArea(Bounds2 area) {
      this.clipArea = area;
   }

   public void setContent(LayoutEngine engine) {
      this.content = engine;
   }

   @Override
   public void onDispose() {
   }

   /**
    * While scrolling, only the view height counts as visible; otherwise the pane's full height
    * does.
    */
   @Override
   public Bounds2 getVisibleBounds() {
      return this.inView ? new Bounds2(this.getX(), this.getY(), this.getWidth(), this.getViewHeight()) : new Bounds2(this.getX(), this.getY(), this.getWidth(), this.getHeight());
   }

   public void setScrollable(boolean scrollable) {
      this.scrollable = scrollable;
   }

   @Override
   public void onMouseDown(ItemSlot2 event) {
      // A press on the thumb starts a drag that updateDrag continues on each render; any other
      // press goes to the base handler.
      if (this.viewport.containsSlot(event.getIndex(), event.getCount())) {
         this.lastMousePoint = Mouse.getState();
         this.dragging = true;
      } else {
         super.onMouseDown(event);
      }

   }

   @Override
   public void postUpdate() {
      if (this.needsRefresh) {
         this.refresh();
         this.needsRefresh = false;
      }

      this.onPostUpdate();
   }

   static void initStrings() {
      if (getStrings() == null) {
         setStrings(new String[3]);
      }

   }

   @Override
   public List<Widget2> getChildren() {
      // Because the children are the engine's own items, removeAllChildren and removeHidden
      // iterate a CopyOnWriteArrayList snapshot, since removeChild changes this list.
      return this.content.getItems();
   }

   /**
    * The parent is set before the engine sees the child, and the args go to the engine with it.
    * The immediate refresh applies the same thread rule as refresh.
    */
   public void addChild(Widget2 child, Object... args) {
      child.setParent(this);
      this.content.writeItem(child, args);
      this.refresh();
   }

   public void requestRefresh() {
      this.needsRefresh = true;
   }

   /**
    * Repositions children as applyScroll does, but without clamping, storing the offset, or
    * updating culling.
    */
   public void shiftChildren(double offset) {
      Iterator iterator = this.getChildren().iterator();

      while(iterator.hasNext()) {
         Widget2 child = (Widget2)iterator.next();
         if (!(child instanceof HostedPanel)) {
            child.setY(((Bounds2)this.getContent().getLayoutResults().get(child)).getY() + offset);
         }
      }

   }

   public void removeAllChildren() {
      Iterator iterator = (new CopyOnWriteArrayList(this.getChildren())).iterator();

      while(iterator.hasNext()) {
         Widget2 child = (Widget2)iterator.next();
         this.removeChild(child);
      }

   }

   public static String[] getStrings() {
      return strings;
   }

   /**
    * Walks the tree breadth first, one level per call. From [A] it appends A's children, then
    * recurses from index 1 over just those children, and stops once a pass adds nothing. The
    * recursion depth equals the tree depth.
    */
   public ArrayList collectDescendants(ArrayList list, int start) {
      int size = list.size();

      for(int index = start; index < size; ++index) {
         list.addAll(((Widget2)list.get(index)).getChildren());
      }

      if (list.size() > size) {
         // Restarts at size, so only the items added in this pass are walked next.
         return this.collectDescendants(list, size);
      } else {
         return list;
      }
   }

   public void setViewHeight(double height) {
      this.viewHeight = height;
   }

   /**
    * setViewHeight, setMaxHeight and setViewportHeight all write the same field.
    */
   public void setMaxHeight(double height) {
      this.viewHeight = height;
   }

   public void setViewportHeight(double height) {
      this.setViewHeight(height);
   }

   public double getViewportHeight() {
      return this.getViewHeight();
   }

   public void setHeader(HostedPanel header) {
      this.header = header;
      // Strings.get(6061) is passed as the layout argument, and the header, being a HostedPanel,
      // stays put when the content scrolls.
      this.addChild(header, Strings.get(6061));
   }

   public void setReversed(boolean reversed) {
      this.reversed = reversed;
   }

   public void setAnchor(Anchor anchor) {
      this.anchor = anchor;
   }

   @Override
   public void onInit() {
      this.initialize();
   }

   public void setInView(boolean inView) {
      this.inView = inView;
   }

   public abstract void initialize();

   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   @Override
   public void removeHidden() {
      Iterator iterator = (new CopyOnWriteArrayList(this.getChildren())).iterator();

      while(iterator.hasNext()) {
         Widget2 child = (Widget2)iterator.next();
         if (child.isMarkedForRemoval()) {
            this.removeChild(child);
         }
      }

   }

   /**
    * Example for a non-reversed pane with an extent of 600 and viewHeight 300: an offset of -350
    * becomes -300 and 10 becomes 0.
    */
   public void applyScroll(double offset) {
      double contentSize = this.getContent().getWidth();
      if (this.reversed) {
         if (offset < 0.0D) {
            offset = 0.0D;
         }

         if (offset > contentSize - this.viewHeight) {
            offset = contentSize - this.viewHeight;
         }
      } else {
         if (offset > 0.0D) {
            offset = 0.0D;
         }

         if (offset < -(contentSize - this.viewHeight)) {
            offset = -(contentSize - this.viewHeight);
         }
      }

      // This second pass matters when the content is shorter than the view. With an extent of 200
      // and viewHeight 300, the non-reversed lower bound is +100, which would push the offset to
      // 100; this pass pulls it back to 0.
      if (this.reversed) {
         if (offset < 0.0D) {
            offset = 0.0D;
         }
      } else if (offset > 0.0D) {
         offset = 0.0D;
      }

      this.scrollOffset = offset;
      Iterator iterator = this.getChildren().iterator();

      while(iterator.hasNext()) {
         Widget2 child = (Widget2)iterator.next();
         if (!(child instanceof HostedPanel)) {
            child.setY(((Bounds2)this.getContent().getLayoutResults().get(child)).getY() + offset);
         }
      }

      this.updateChildVisibility();
   }

   public void updateChildVisibility() {
      Iterator iterator = this.getChildren().iterator();

      while(iterator.hasNext()) {
         Widget2 child = (Widget2)iterator.next();
         if (!(child instanceof HostedPanel)) {
            double childY = child.getY();
            // A child is culled only when it lies wholly above the top or starts below top +
            // viewHeight. With a top of 100, a child at 380 that is 30 high stays drawn, while one
            // at 401 is culled.
            child.setCulled(childY + child.getHeight() < this.getY() || childY > this.getY() + this.viewHeight);
         }
      }

   }

   public void drawBackground(boolean scrolling) {
      // The background is 2 units taller than the view, and its shadow flag is on only when a
      // header exists.
      ShapeRenderer.drawShadowedRoundRect(this.getX(), this.getY(), this.getWidth(), this.viewHeight + 2.0D, this.getBackgroundColor(), this.getHeader() != null, 2.0F, 1.0F);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
      // type lets callers write throw rethrow(thrown).
      throw (T) thrown;
   }
}
