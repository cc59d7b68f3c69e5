/**
 * On any event, ignoring the three ints, it flips its panel's enabled state and reports the
 * change, passing true when the panel had been enabled and false otherwise.
 */
class ToggleListener5 implements Listener2 {
   final ExpandablePanel owner;

   ToggleListener5(ExpandablePanel owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int first, int second, int third) {
      if (this.owner.isEnabled()) {
         this.owner.setEnabled(false);
         ExpandablePanel.notifyStateChanged(this.owner, true);
      } else {
         this.owner.setEnabled(true);
         ExpandablePanel.notifyStateChanged(this.owner, false);
      }

   }
}
