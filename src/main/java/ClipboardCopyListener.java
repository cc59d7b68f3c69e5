// A click on the bar copies the region panel's status text to the clipboard.
class ClipboardCopyListener implements Action {
	final CoordinatesHud owner;
	final RegionSelectPanel panel;

	ClipboardCopyListener(CoordinatesHud owner, RegionSelectPanel panel) {
		this.owner = owner;
		this.panel = panel;
	}

	@Override
	public void execute() {
		ClipboardUtil.copy(this.panel.getStatusText());
	}
}
