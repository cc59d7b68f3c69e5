/**
 * Listener2 that keeps its EventSource and ignores every event.
 */
class NoOpListener implements Listener2 {
    final EventSource events;


    @Override
    public void onEvent(int first, int second, int third) {
    }

    NoOpListener(EventSource events) {
        this.events = events;
    }
}
