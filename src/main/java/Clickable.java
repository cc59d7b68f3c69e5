// A widget that runs a handler when it is clicked (Button).
public interface Clickable {
   Listener2 getHandler();

   void setHandler(Listener2 handler);
}
