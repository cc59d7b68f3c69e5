// Confirms the selected region: its name becomes the status text, and the panel closes.
class OkHandler implements Action {
	final ConfirmPanel owner;

	OkHandler(ConfirmPanel owner) {
		this.owner = owner;
	}

	@Override
	public void execute() {
		RegionSelectPanel host = (RegionSelectPanel) this.owner.getHost();
		host.setStatusText(host.getSelectedRegion().getName());
		host.setVisible(false);
	}
}
