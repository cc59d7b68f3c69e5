// The cancel button switches the panel back to its display row.
class CancelClickHandler implements Action {
   final UsernameChangePanel owner;

   CancelClickHandler(UsernameChangePanel owner) {
      this.owner = owner;
   }

   @Override
   public void execute() {
      UsernameChangePanel.updateRowVisibilityOf(this.owner);
   }
}
