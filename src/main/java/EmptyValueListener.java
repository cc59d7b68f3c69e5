/**
 * Listener whose update callback does nothing.
 */
class EmptyValueListener implements Listener2 {
   final ConfigPanel owner;

   @Override
   public void onEvent(int id, int previous, int value) {
   }

   EmptyValueListener(ConfigPanel owner) {
      this.owner = owner;
   }

   static void initialize() {
   }
}
