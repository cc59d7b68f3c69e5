/**
 * Flips its ColorAdjustPanel's enabled flag through the panel's static accessors, then refreshes
 * the panel's root.
 */
class ToggleHandler implements Action {
   final ColorAdjustPanel owner;

   ToggleHandler(ColorAdjustPanel owner) {
      this.owner = owner;
   }

   @Override
   public void execute() {
      ColorAdjustPanel.setEnabled(this.owner, !ColorAdjustPanel.isEnabled(this.owner));
      this.owner.getRoot().refresh();
   }
}
