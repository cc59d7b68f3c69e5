/**
 * A friend's state, as the friend sent it in a UserStateMessage.
 */
public class FriendStatePacket implements Packet2 {
    private GroupMember friend;
    private UserHeader userState;

    public FriendStatePacket() {
    }

    public FriendStatePacket(GroupMember friend, UserHeader userState) {
        this.friend = friend;
        this.userState = userState;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.friend = new GroupMember(buffer);
        this.userState = new UserHeader(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.friend.write(buffer);
        this.userState.write(buffer);
    }

    public GroupMember getFriend() {
        return this.friend;
    }

    public UserHeader getUserState() {
        return this.userState;
    }
}
