public class CounterTask extends Action2
{
    public static void setFlag(boolean value)
    {
        flag = value;
    }

    static void initFields()
    {
        counter = 0;
        CounterTask.setFlag(false);
    }

    public static boolean getFlag()
    {
        return flag;
    }

    public static boolean checkFlag()
    {
        // Always returns true, whatever the flag holds.
        getFlag();
        return true;
    }

    @Override
    public boolean dispatch()
    {
        // counter is static and shared by all instances. Of each 101 calls, only the one made at
        // counter 0 is not cancelled here.
        if (counter > 0)
        {
            this.setCancelled(true);
        }

        ++counter;

        if (counter > 100)
        {
            counter = 0;
        }

        return this.isCancelled();
    }

    static int counter;
    private static boolean flag;
}
