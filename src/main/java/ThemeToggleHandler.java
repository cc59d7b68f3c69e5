// Switches blended theme colours on or off and applies the theme again.
class ThemeToggleHandler implements Listener2 {
	final ThemePanel owner;

	ThemeToggleHandler(ThemePanel owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		Client.instance.getGui().theme.setBlended(!Client.instance.getGui().theme.isBlended());
		this.owner.clearLastColor();
		this.owner.applyTheme(true);
	}
}
