/**
 * Contract for an object that reports whether it is active and returns a value when given an
 * update flag.
 */
public interface ValueHolder 
{
	public boolean isActive();
	public Object getValue(boolean update);
}
