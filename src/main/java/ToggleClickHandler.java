// A click on the row's box flips the toggle (ToggleButton.refresh). ColorAdjustPanel's ToggleHandler is another class.
class ToggleClickHandler implements Listener2 {
   final ToggleButton owner;

   ToggleClickHandler(ToggleButton owner) {
      this.owner = owner;
   }

   @Override
   public void onEvent(int mouseX, int mouseY, int button) {
      this.owner.refresh();
   }
}
