/**
 * Marks its account panel as expanded and makes that panel's menu panel the module screen's active
 * module.
 */
class ToggleFlagAction implements Action {
   final AccountPanel2 owner;

   ToggleFlagAction(AccountPanel2 owner) {
      this.owner = owner;
   }

   @Override
   public void execute() {
      AccountPanel2.setExpandedFlag(this.owner, true);
      ModuleScreen.activeModule = AccountPanel2.getMenuPanelOf(this.owner);
   }
}
