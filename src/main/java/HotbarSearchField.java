// The item picker's search field: every typed key filters the results again.
class HotbarSearchField extends TextInputField {
   final HotbarMenu menu;

   HotbarSearchField(HotbarMenu menu) {
      this.menu = menu;
   }

   @Override
   public boolean onKeyTyped(char key, int keyCode) {
      boolean handled = super.onKeyTyped(key, keyCode);
      HotbarMenu.callFilterResults(this.menu, this.getInputBox().getDisplayText());
      return handled;
   }
}
