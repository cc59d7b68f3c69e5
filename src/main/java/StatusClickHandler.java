// Selecting a region label makes it the selected region and refreshes both panels.
class StatusClickHandler implements Action {
    final RegionSelectPanel owner;
    final StatusType mode;

    StatusClickHandler(RegionSelectPanel owner, StatusType mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void execute() {
        RegionSelectPanel.setSelectedRegion(this.owner, this.mode);
        this.owner.refreshPanels();
    }
}
