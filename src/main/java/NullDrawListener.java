// Flips a filter entry's first toggle when its button is pressed.
public class NullDrawListener implements Listener2 {

    private final Game entry;

    public NullDrawListener(Game entry) {
        this.entry = entry;
    }

    @Override
    public void onEvent(int postType, int structureID, int elementID) {
        entry.setFirstToggleOn(!entry.isFirstToggleOn());
    }
}
