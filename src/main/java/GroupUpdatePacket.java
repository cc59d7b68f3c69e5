/**
 * A group chat message: the member who sent it and the text.
 */
public class GroupUpdatePacket implements Packet2 {
    private GroupMember group;
    private String text;

    public GroupUpdatePacket() {
    }

    public GroupUpdatePacket(GroupMember group, String text) {
        this.group = group;
        this.text = text;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.group = new GroupMember(buffer);
        this.text = buffer.readString(255);
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.group.write(buffer);
        buffer.writeString(this.text);
    }

    public GroupMember getGroup() {
        return this.group;
    }

    public String getText() {
        return this.text;
    }
}
