// The row's bind button removes the player from the favourites.
class RemoveClickHandler implements Action {
   final ProfileRow row;

   RemoveClickHandler(ProfileRow row) {
      this.row = row;
   }

   @Override
   public void execute() {
      ProfileRow.sendRemoveRequestOf(this.row);
   }
}
