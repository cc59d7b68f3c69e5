class MonitorThread extends Thread
{
    final AutoSwitch monitor;

    @Override
    public void run()
    {
        try
        {
            // Polls every 5 ms until the client shuts down. Ticks run on this thread, and only
            // while the module is enabled.
            while (!Client.instance.isShuttingDown())
            {
                Thread.sleep(5L);
                boolean enabled = monitor.isEnabled() == true ? true : false;

                if (!enabled)
                {
                    continue;
                }

                monitor.tick();
            }
        }
        catch (Throwable thrown)
        {
            // Any exception, including an interrupt during sleep, ends the thread.
            throw rethrow(thrown);
        }
    }

    MonitorThread(AutoSwitch monitor)
    {
        this.monitor = monitor;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
