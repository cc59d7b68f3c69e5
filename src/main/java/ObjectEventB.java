public class ObjectEventB extends HandleProxy {
	/**
	 * Adds no members; only the type tells it apart from ObjectEventA and ObjectEventC.
	 */
	public ObjectEventB(Object handle) {
		super(handle);
	}
}
