// The name button switches the panel to its edit row.
class NameClickHandler implements Action {
   final UsernameChangePanel owner;

   NameClickHandler(UsernameChangePanel owner) {
      this.owner = owner;
   }

   @Override
   public void execute() {
      UsernameChangePanel.updateRowVisibilityOf(this.owner);
   }
}
