public class ObjectEventA extends HandleProxy {
	/**
	 * Adds no members; only the type tells it apart from ObjectEventB and ObjectEventC.
	 */
	public ObjectEventA(Object handle) {
		super(handle);
	}
}
