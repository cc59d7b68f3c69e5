/**
 * A user joined the local user's group.
 */
public class UserJoinPacket implements Packet2 {
    private long userId;
    private PartyData group;

    public UserJoinPacket() {
    }

    public UserJoinPacket(long userId, PartyData group) {
        this.userId = userId;
        this.group = group;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.userId = buffer.readLong();
        this.group = new PartyData(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.userId);
        this.group.write(buffer);
    }

    public long getUserId() {
        return this.userId;
    }

    public PartyData getGroup() {
        return this.group;
    }
}
