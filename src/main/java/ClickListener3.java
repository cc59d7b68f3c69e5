// A click inside a labelled button runs the button's handler.
class ClickListener3 implements ResizeListener2 {
   final Button button;

   ClickListener3(Button button) {
      this.button = button;
   }

   @Override
   public void onAction(ColorScheme source, int mouseX, int mouseY, int button) {
      if (Button.handlerOf(this.button) != null) {
         Button.handlerOf(this.button).onEvent(mouseX, mouseY, button);
      }
   }
}
