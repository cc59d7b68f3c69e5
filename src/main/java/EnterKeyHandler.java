/**
 * A text field that, when key code 13 is typed, runs the owner button's handler with three zero
 * arguments and consumes the key, while every other key gets the normal field handling.
 */
class EnterKeyHandler extends TextInputField {
   final ProfileManagerPanel screen;
   final Button owner;

   EnterKeyHandler(ProfileManagerPanel screen, int maxLength, Button owner) {
      super(maxLength);
      this.screen = screen;
      this.owner = owner;
   }

   @Override
   public boolean onKeyTyped(char ch, int key) {
      if (key == 13) {
         this.owner.getHandler().onEvent(0, 0, 0);
         return true;
      } else {
         return super.onKeyTyped(ch, key);
      }
   }
}
