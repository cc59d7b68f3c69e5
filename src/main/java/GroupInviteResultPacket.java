/**
 * The answer to a group invite the local user sent.
 */
public class GroupInviteResultPacket implements Packet2 {
    private PartyData group;
    private boolean accepted;

    public GroupInviteResultPacket() {
    }

    public GroupInviteResultPacket(PartyData group, boolean accepted) {
        this.group = group;
        this.accepted = accepted;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.group = new PartyData(buffer);
        this.accepted = buffer.readBoolean();
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.group.write(buffer);
        buffer.writeBoolean(this.accepted);
    }

    public PartyData getGroup() {
        return this.group;
    }

    public boolean isAccepted() {
        return this.accepted;
    }
}
