/**
 * Object-valued HandleProxy that only passes the value up.
 */
public class ObjectHandleProxy extends HandleProxy
{
    public ObjectHandleProxy(Object value)
    {
        super(value);
    }
}
