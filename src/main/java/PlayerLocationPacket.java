/**
 * A private message: the user who sent it and the text.
 */
public class PlayerLocationPacket implements Packet2 {
    private GroupMember first;
    private String second;

    public PlayerLocationPacket() {
    }

    public PlayerLocationPacket(GroupMember first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.first = new GroupMember(buffer);
        this.second = buffer.readString(255);
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.first.write(buffer);
        buffer.writeString(this.second);
    }

    public GroupMember getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
