// The close button closes the region panel without changing its status.
class ClassRegistrationTask implements Action {
	final ConfirmPanel owner;

	ClassRegistrationTask(ConfirmPanel owner) {
		this.owner = owner;
	}

	@Override
	public void execute() {
		this.owner.getHost().setVisible(false);
	}
}
