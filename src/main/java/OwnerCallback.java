// The confirm button sends the entered name.
class OwnerCallback implements Action {
   final UsernameChangePanel owner;

   OwnerCallback(UsernameChangePanel owner) {
      this.owner = owner;
   }

   @Override
   public void execute() {
      this.owner.requestNameChange();
   }
}
