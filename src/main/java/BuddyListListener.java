// Keeps the buddy window beside the main menu; it is only shown while the menu is.
class BuddyListListener implements Callback {
	final BuddyListPanel owner;

	BuddyListListener(BuddyListPanel owner) {
		this.owner = owner;
	}

	@Override
	public void handle(ColorScheme scheme) {
		this.owner.setVisible(MainMenu.instance != null && MainMenu.instance.isVisible());
	}
}
