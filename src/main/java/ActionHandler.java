class ActionHandler implements Action
{
    @Override
    public void execute()
    {
        // The secondary action, when present, runs before the target's module is toggled off.
        if (ActionRow.getSecondaryAction(owner) != null)
        {
            ActionRow.getSecondaryAction(owner).execute();
        }

        ModuleScreen.toggleModule(target.getClass(), false);
    }

    final ActionRow owner;

    final BaseNode2 target;

    ActionHandler(ActionRow owner, BaseNode2 target)
    {
        this.owner = owner;
        this.target = target;
    }
}
