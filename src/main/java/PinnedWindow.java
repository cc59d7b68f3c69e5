/** A window that stays where it is: it is pinned and never brought to the front. */
public class PinnedWindow extends DraggableWindow {

    public PinnedWindow(String title, boolean withOptions) {
        super(title, withOptions);
        this.setPinned(true);
    }
}
