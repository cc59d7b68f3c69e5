public class IncomingPacket extends FlaggedEntity {

	/**
	 * Created in EventType.disabledState; fire adds nothing to the base.
	 */
	public IncomingPacket(Object object) {
		super(object, EventType.disabledState);
	}

	@Override
	public boolean fire() {
		return super.fire();
	}

}
