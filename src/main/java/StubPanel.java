/**
 * An empty node with a null title and no-op open and close hooks; its only state is the ActionHost
 * it was given.
 */
class StubPanel extends BaseNode2 {

   final ActionHost owner;

   @Override
   public void onClose() {
   }

   @Override
   public String getTitle() {
      return null;
   }

   @Override
   public void onOpen() {
   }

   StubPanel( ActionHost menu ) {
      owner = menu;
   }
}
