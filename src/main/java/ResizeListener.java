/**
 * Listener2 that stores its Game and does nothing when an event fires.
 */
class ResizeListener implements Listener2 {
	final Game owner;

	@Override
	public void onEvent(int w, int h, int i) {}

	ResizeListener(Game game) {
		this.owner = game;
	}
}
