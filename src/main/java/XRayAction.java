public class XRayAction extends Action2
{
    @Override
    public boolean dispatch()
    {
        // Cancelled only while XRay is enabled; the base dispatch runs either way.
        if (Client.instance.getModuleManager().isModuleEnabled(XRay.class) == true)
        {
            this.setCancelled(true);
        }

        return super.dispatch();
    }
}
