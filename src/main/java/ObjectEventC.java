public class ObjectEventC extends HandleProxy {
	/**
	 * Adds no members; only the type tells it apart from ObjectEventA and ObjectEventB.
	 */
	public ObjectEventC(Object handle) {
		super(handle);
	}
}
