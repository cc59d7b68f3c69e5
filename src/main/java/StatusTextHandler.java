// Writes a filter entry's status into its label: the item's name and the level it filters on.
public class StatusTextHandler {

    private final Game entry;
    private final TextLabel label;

    public StatusTextHandler(Game entry, TextLabel label) {
        this.entry = entry;
        this.label = label;
    }

    public void update() {
        label.setDisplayText(entry.getItem().getName() + ":" + entry.getLevel());
    }
}
