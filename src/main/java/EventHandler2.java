/**
 * Callback that receives an Action2 event each time one is handled.
 */
public interface EventHandler2 {
    void handle(Action2 orbitEvent);
}
