/**
 * A group's settings: the box chosen to show the group's entries in.
 */
class GroupSettings {
    private final ScrollableBox selection;

    GroupSettings(ScrollableBox selection) {
        this.selection = selection;
    }

    ScrollableBox getSelection() {
        return this.selection;
    }
}
