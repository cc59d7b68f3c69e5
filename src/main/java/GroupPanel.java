/**
 * A group of a list option's entries shown in a box; ApplyGroupAction gives the option the box
 * chosen in the group's settings and lays the group out again.
 */
class GroupPanel {
    private final BaseOption target;
    private final ScrollableBox box;

    GroupPanel(BaseOption target, ScrollableBox box) {
        this.target = target;
        this.box = box;
    }

    static BaseOption targetOf(GroupPanel panel) {
        return panel.target;
    }

    static void refreshGroup(GroupPanel panel) {
        panel.box.layout();
    }
}
