/**
 * Asks for a new display name (at most 16 characters).
 */
public class UsernamePacket extends Packet {
    private String name;

    public UsernamePacket() {
    }

    public UsernamePacket(String name) {
        this.name = name;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.name = buffer.readString(16);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeString(this.name);
    }

    public String getName() {
        return this.name;
    }
}
