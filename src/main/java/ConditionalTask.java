// A click flips the switch.
class ConditionalTask implements Action {
	final Backdrop owner;

	ConditionalTask(Backdrop owner) {
		this.owner = owner;
	}

	@Override
	public void execute() {
		this.owner.setActive(!this.owner.isToggled());
	}
}
