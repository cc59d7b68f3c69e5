public class BlockRenderEvent extends Action2
{
    public BlockId getPageHolder()
    {
        return pageHolder;
    }

    @Override
    public boolean dispatch()
    {
        // XRay handles the block before the base dispatch runs.
        if (Client.instance.getModuleManager().isModuleEnabled(XRay.class) == true)
        {
            XRay xray = (XRay) Client.instance.getModuleManager().getModule(XRay.class);
            xray.onBlockRender(this);
        }

        return super.dispatch();
    }

    public BlockRenderEvent(Object value)
    {
        pageHolder = new BlockId(value);
    }

    private final BlockId pageHolder;
}
