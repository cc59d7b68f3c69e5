/**
 * A listener that holds an event source and an owning session but ignores every event it receives.
 */
class ListenerBridge implements Listener2 {
   final UserSession owner;
   final EventSource source;

   @Override
   public void onEvent(int first, int second, int third) {
   }

   ListenerBridge(EventSource source, UserSession owner) {
      this.source = source;
      this.owner = owner;
   }
}
