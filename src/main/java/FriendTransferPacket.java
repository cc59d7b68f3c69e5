import org.jetbrains.annotations.Nullable;

/**
 * A group invite sent to the target (the sending friend comes with SENT), or the target's answer.
 */
public class FriendTransferPacket implements Packet2 {
    private TransferState state;
    @Nullable
    private GroupMember friend;
    private GroupMember target;

    public FriendTransferPacket() {
    }

    public FriendTransferPacket(TransferState state, @Nullable GroupMember friend, GroupMember target) {
        this.state = state;
        this.friend = friend;
        this.target = target;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.state = buffer.readEnum(TransferState.class);
        if (buffer.readBoolean()) {
            this.friend = new GroupMember(buffer);
        }
        this.target = new GroupMember(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.state);
        buffer.writeBoolean(this.friend != null);
        if (this.friend != null) {
            this.friend.write(buffer);
        }
        this.target.write(buffer);
    }

    public TransferState getState() {
        return this.state;
    }

    @Nullable
    public GroupMember getFriend() {
        return this.friend;
    }

    public GroupMember getTarget() {
        return this.target;
    }
}
