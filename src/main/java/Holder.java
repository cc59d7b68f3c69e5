/**
 * Owner of the value sources (RandomRange) it creates, and of a selection on the GUI screen.
 */
public class Holder {
    /**
     * The GUI screen the holder's selection is on.
     */
    public Screen getScreen() {
        return Screen.getCurrent();
    }
}
