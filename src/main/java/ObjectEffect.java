public class ObjectEffect extends BaseEffect
{
    @Override
    public boolean dispatch()
    {
        // Uses BaseEffect's dispatch unchanged, so XRay sees it while enabled.
        return super.dispatch();
    }

    public ObjectEffect(Object value)
    {
        super(value);
    }
}
