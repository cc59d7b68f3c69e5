/**
 * Starts the runner of the base instance that Log2.findBaseInstance returns for the stored target;
 * handle just calls execute, so its colour scheme is not used.
 */
class ActionHandler3 implements Action, Callback {
    final ActionTarget target;


    @Override
    public void execute() {
        Log2.findBaseInstance(target).getRunner().start();
    }

    @Override
    public void handle(ColorScheme scheme) {
        execute();
    }

    ActionHandler3(ActionTarget actionTarget) {
        target = actionTarget;
    }
}
