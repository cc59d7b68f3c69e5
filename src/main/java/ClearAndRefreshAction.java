/**
 * Shows the pending request dialog, then clears the stored session entry and dialog.
 */
class ClearAndRefreshAction implements Action {
   final ScreenMouseListener owner;

   @Override
   public void execute() {
      // The dialog is read before the two fields are cleared; clearing first would add null.
      ModuleScreen.removeChild(SessionPanel.requestDialogOf(this.owner.owner));
      SessionPanel.setSessionEntryOf(this.owner.owner, null);
      SessionPanel.setRequestDialogOf(this.owner.owner, null);
   }

   ClearAndRefreshAction(ScreenMouseListener owner) {
      this.owner = owner;
   }
}
