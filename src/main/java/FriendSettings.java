/** Which friends the friends list shows, and which friend events raise a notification. */
public class FriendSettings {
    public final BooleanSetting showOnline = this.option(1);
    public final BooleanSetting showOffline = this.option(2);
    public final BooleanSetting showRequests = this.option(3);
    public final BooleanSetting notifyJoin = this.option(4);
    public final BooleanSetting notifyLeave = this.option(5);
    public final BooleanSetting notifyMessages = this.option(6);
    public final BooleanSetting general = this.option(7);
    public final BooleanSetting newRequest = this.option(8);
    public final BooleanSetting newChat = this.option(9);
    public final BooleanSetting online = this.option(10);
    public final BooleanSetting partyGeneral = this.option(11);
    public final BooleanSetting partyInvite = this.option(12);

    private BooleanSetting option(int index) {
        return BooleanSetting.create(this, FriendSettings.class.getSimpleName() + index, true);
    }
}
