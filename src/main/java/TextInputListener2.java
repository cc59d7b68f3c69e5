class TextInputListener2 implements CharTypedListener {
   final ItemListPanel3 onLimit;
   final AccountPanel2 field;

   /**
    * Keeps the caret pinned to the end of the text.
    */
   TextInputListener2(AccountPanel2 field, ItemListPanel3 onLimit) {
      this.field = field;
      this.onLimit = onLimit;
   }

   @Override
   public void onKeyTyped(char typedChar, int keyCode) {
      // A caret that was not at the end triggers a search refresh before the caret is moved to the
      // end.
      if (AccountPanel2.getSelectedIndexOf(this.field) != AccountPanel2.getMenuPanelOf(this.field).getText().length()) {
         this.onLimit.refreshSearch();
      }

      AccountPanel2.setSelectedIndexOf(this.field, AccountPanel2.getMenuPanelOf(this.field).getText().length());
   }
}
