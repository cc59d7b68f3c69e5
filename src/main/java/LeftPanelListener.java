// The row's left side button switches the widget's toggle setting.
class LeftPanelListener implements Action {
	final LinkedRow owner;

	LeftPanelListener(LinkedRow owner) {
		this.owner = owner;
	}

	@Override
	public void execute() {
		this.owner.setState(!this.owner.isIndicatorOn());
	}
}
