/**
 * Focuses the owning text field on any action, whatever the position or button.
 */
class ToggleEnableListener implements ResizeListener2 {

   final TextInputField owner;


   ToggleEnableListener(TextInputField owner) {
      this.owner = owner;
   }

   @Override
   public void onAction(ColorScheme scheme, int x, int y, int button) {
      this.owner.setFocused(true);
   }
}
