/**
 * Any value update enables the owning box.
 */
class EnableOnUpdateListener implements Listener2 {
   final ScrollableBox owner;

   @Override
   public void onEvent(int id, int previous, int value) {
      this.owner.setEnabled2(true);
   }

   EnableOnUpdateListener(ScrollableBox owner) {
      this.owner = owner;
   }
}
