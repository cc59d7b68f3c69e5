// A click inside an unlabelled button runs the button's handler.
class ButtonBoundsListener implements ResizeListener2 {
   final Button button;

   ButtonBoundsListener(Button button) {
      this.button = button;
   }

   @Override
   public void onAction(ColorScheme source, int mouseX, int mouseY, int button) {
      if (Button.handlerOf(this.button) != null) {
         Button.handlerOf(this.button).onEvent(mouseX, mouseY, button);
      }
   }
}
