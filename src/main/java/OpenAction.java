/**
 * On activation, sets ModuleScreen.activeModule to ActionHost.resolveModule(owner); its preferred
 * size is 18 wide and 110 high.
 */
class OpenAction extends Control {
	final ActionHost owner;

	OpenAction(ActionHost owner, String text) {
		super(text);
		this.owner = owner;
	}

	@Override
	public void onActivate() {
		ModuleScreen.activeModule = ActionHost.resolveModule(owner);
	}

	@Override
	public double preferredWidth() {
		return 18;
	}

	@Override
	public double preferredHeight() {
		return 110;
	}
}
