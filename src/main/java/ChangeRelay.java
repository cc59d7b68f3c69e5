/**
 * Callback that keeps a ModuleScreen reference and ignores every ColorScheme event.
 */
class ChangeRelay implements Callback
{
    @Override
    public void handle(ColorScheme event)
    {
        return;
    }

    ChangeRelay(ModuleScreen host)
    {
        this.host = host;
    }

    final ModuleScreen host;
}
