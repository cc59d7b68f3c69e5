/**
 * The local user's group changed.
 */
public class GroupEventPacket implements Packet2 {
    private PartyData group;

    public GroupEventPacket() {
    }

    public GroupEventPacket(PartyData group) {
        this.group = group;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.group = new PartyData(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        this.group.write(buffer);
    }

    public PartyData getGroup() {
        return this.group;
    }
}
