// Applies the theme to every window again.
class RefreshListener implements Listener2 {
	final ThemePanel owner;

	RefreshListener(ThemePanel owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		this.owner.clearLastColor();
		this.owner.applyTheme(true);
	}
}
