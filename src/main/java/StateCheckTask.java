// The action button's first listener: the panel is closed unless its module is still registered.
class StateCheckTask implements Action {
	final MenuEntry2 entry;
	final DecoyEntity menu;

	StateCheckTask(MenuEntry2 entry, DecoyEntity menu) {
		this.entry = entry;
		this.menu = menu;
	}

	@Override
	public void execute() {
		if (this.menu.getModelCopy() == null) {
			this.menu.setPhase(3);
		}
	}
}
