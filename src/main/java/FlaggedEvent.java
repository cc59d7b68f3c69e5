public class FlaggedEvent extends ToggleEntity {

	public FlaggedEvent(Object object) {
		super(object);
		// Set after the super constructor, so it replaces whatever type the base assigned.
		this.type = EventType.enabledState;
	}

}
