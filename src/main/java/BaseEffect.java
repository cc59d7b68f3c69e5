public class BaseEffect extends Action2
{
    public static int getDepth()
    {
        return depth;
    }

    public BlockId getHolder()
    {
        return holder;
    }

    public BaseEffect(Object value)
    {
        holder = new BlockId(value);
    }

    static void initDepth()
    {
        // Depth becomes 14 only if it is already nonzero; a zero depth stays zero.
        if (getDepth() != 0)
        {
            setDepth(14);
        }
    }

    @Override
    public boolean dispatch()
    {
        // XRay handles the effect before the base dispatch runs.
        if (Client.instance.getModuleManager().isModuleEnabled(XRay.class) == true)
        {
            XRay xray = (XRay) Client.instance.getModuleManager().getModule(XRay.class);
            xray.onEntityRender(this);
        }

        return super.dispatch();
    }

    public void setFlag(boolean value)
    {
        flag = value;
    }

    public static void setDepth(int value)
    {
        depth = value;
    }

    public Object getValue()
    {
        // flag selects the primary cached handle, otherwise the secondary one; flag is false until
        // set.
        return flag ? CachedHandles.getPrimary().getValue() : CachedHandles.getSecondary().getValue();
    }

    private boolean flag;
    private final BlockId holder;
    /**
     * Static, so it is shared by every effect.
     */
    private static int depth;
}
