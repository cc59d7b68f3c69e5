// A click flips the switch and with it the bound setting.
class TickTask implements Action {
	final Backdrop owner;

	TickTask(Backdrop owner) {
		this.owner = owner;
	}

	@Override
	public void execute() {
		this.owner.setActive(!this.owner.isToggled());
	}
}
