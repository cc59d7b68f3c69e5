/*
 * Expands one high-level inventory click into low-level ClickAction2 entries queued for a window.
 * MOVE clicks slot then swapSlot, SWAP clicks slot, swapSlot and slot again, CLICK clicks slot
 * once, and SHIFTCLICK clicks slot once with last argument 1 instead of 0; any other type queues
 * nothing.
 */
import java.util.Queue;

public class ClickAction {

   private final int swapSlot;
   private final ClickType type;
   private final int slot;


   public ClickAction(ClickType type, int slot, int swapSlot) {
      this.type = type;
      this.slot = slot;
      this.swapSlot = swapSlot;
   }

   public void enqueue(int windowId, Queue queue) {
      if(this.type == ClickType.MOVE) {
         queue.add(new ClickAction2(windowId, this.slot, 0, 0));
         queue.add(new ClickAction2(windowId, this.swapSlot, 0, 0));
      } else if(this.type == ClickType.SHIFTCLICK) {
         queue.add(new ClickAction2(windowId, this.slot, 0, 1));
      } else if(this.type == ClickType.SWAP) {
         queue.add(new ClickAction2(windowId, this.slot, 0, 0));
         queue.add(new ClickAction2(windowId, this.swapSlot, 0, 0));
         queue.add(new ClickAction2(windowId, this.slot, 0, 0));
      } else if(this.type == ClickType.CLICK) {
         queue.add(new ClickAction2(windowId, this.slot, 0, 0));
      }

   }
}
