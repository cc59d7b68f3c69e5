/**
 * Whether the local user shares presence with friends.
 */
public class SettingsPacket implements Packet2 {
    private boolean enabled;

    public SettingsPacket() {
    }

    public SettingsPacket(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.enabled = buffer.readBoolean();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeBoolean(this.enabled);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
