/**
 * Action that runs the parent row's primary action and does nothing when that action is null; the
 * action is fetched again for the call.
 */
class ForwardingListener implements Action {

    final ActionRow parent;

    @Override
    public void execute() {
        if (ActionRow.getPrimaryAction(parent) != null) {
            ActionRow.getPrimaryAction(parent).execute();
        }
    }

    ForwardingListener(ActionRow panel) {
        parent = panel;
    }
}
