/**
 * Opens or closes an expandable group.
 */
class ToggleAction implements Action {

    final ExpandableGroup group;

    ToggleAction(ExpandableGroup group) {
        this.group = group;
    }

    @Override
    public void execute() {
        group.setExpanded(!group.isExpanded());
    }
}
