public class RefreshAction extends Action2
{
    @Override
    public boolean dispatch()
    {
        // Always cancels itself and returns true; nothing else runs.
        this.setCancelled(true);
        return this.isCancelled();
    }
}
