/*
 * Lays out windows in left-to-right rows when it is notified. It takes the screen's window list
 * and sorts it with a WindowComparator built from this arranger. It then places each eligible
 * window, starting a new row when the scaled screen width runs out.
 */
import java.util.Iterator;
import java.util.List;

class GridArranger implements Listener2 {
   final MenuPanel context;
   final ModuleScreen graph;

   // Places the shown, unpinned windows in rows, wrapping at the scaled screen width.
   @Override
   public void onEvent(int first, int second, int third) {
      List windows = this.graph.getComponentsCopy();
      windows.sort(new WindowComparator(this));
      // Windows are separated by gaps of 2 units, and layout starts at (2, 24).
      double x = 2.0D;
      double y = 24.0D;
      double rowHeight = 0.0D;
      Iterator iterator = windows.iterator();

      while(true) {
         DraggableWindow window;
         do {
            // Pinned or hidden windows are skipped and keep their current positions.
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               window = (DraggableWindow)iterator.next();
            } while(window.isPinned());
         } while(!window.isShown());

         // Example: with a scaled width of 200 and two windows 100 wide and 30 tall, the first
         // goes to (2, 24) and x becomes 104. The second does not fit, since 204 > 200, so it
         // wraps to (2, 56).
         if (x + window.getWidth() > (double)ScreenHelper.getInstance().getScaledWidth()) {
            x = 2.0D;
            y += rowHeight + 2.0D;
            rowHeight = 0.0D;
         }

         // The row height tracks the tallest window placed so far, so the next row clears it.
         if (window.getHeight() > rowHeight) {
            rowHeight = window.getHeight();
         }

         window.setX(x);
         window.setY(y);
         x += window.getWidth() + 2.0D;
      }
   }

   GridArranger(MenuPanel context, ModuleScreen graph) {
      this.context = context;
      this.graph = graph;
   }
}
