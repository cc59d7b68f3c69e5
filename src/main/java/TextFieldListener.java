// A click on the entry's text switches the entry.
class TextFieldListener implements Action {
	final ToggleButton6 owner;

	TextFieldListener(ToggleButton6 owner) {
		this.owner = owner;
	}

	@Override
	public void execute() {
		this.owner.setEnabled(!this.owner.isEnabled());
	}
}
