// The check button shows or hides the panel's module (a module is visible while it is on).
class ToggleAction4 implements Action {
	final MenuEntry2 entry;
	final DecoyEntity menu;

	ToggleAction4(MenuEntry2 entry, DecoyEntity menu) {
		this.entry = entry;
		this.menu = menu;
	}

	@Override
	public void execute() {
		ModuleBase module = this.menu.getModelCopy();
		if (module != null) {
			module.setEnabled(!module.isEnabled());
		}
	}
}
