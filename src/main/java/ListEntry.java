/**
 * One line of a text list HUD.
 */
public class ListEntry {

    private final String text;

    public ListEntry(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
