// The row's small button shows or hides the module's HUD widget; a module without one toggles.
class ToggleLabelAction implements Action {
	final ToggleRow3 row;
	final ModuleBase setting;

	ToggleLabelAction(ToggleRow3 row, ModuleBase setting) {
		this.row = row;
		this.setting = setting;
	}

	@Override
	public void execute() {
		if (this.setting.getSpecialTarget() != null) {
			ModuleScreen.toggleModule(this.setting.getSpecialTarget(), true);
		} else {
			this.row.toggle();
		}
	}
}
