// One slot click queued for a window: window id, slot, mouse button and click mode.
public class ClickAction2 {
   final int windowId;
   final int slot;
   final int button;
   final int mode;

   public ClickAction2(int windowId, int slot, int button, int mode) {
      this.windowId = windowId;
      this.slot = slot;
      this.button = button;
      this.mode = mode;
   }
}
