/**
 * Task whose execute puts ServerPanel.getTitle of its panel into that panel's title button label.
 */
class StatusTask extends RestartableTask
{
    @Override
    public void execute()
    {
        outer.getTitleButton().getLabel().setDisplayText(ServerPanel.getTitle(outer));
    }

    StatusTask(ServerPanel panel, Window owner, ColorScheme text)
    {
        super(owner, text);
        outer = panel;
    }

    final ServerPanel outer;
}
