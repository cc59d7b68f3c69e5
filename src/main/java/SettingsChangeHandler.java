/**
 * Turning the list on or off recolours every entity at once.
 */
class SettingsChangeHandler implements Listener {

    private final FriendManager owner;

    SettingsChangeHandler(FriendManager owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        owner.refreshFriends();
    }
}
