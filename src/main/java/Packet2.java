/**
 * Anything sent over the client's own connection. Untracked packets carry only their body;
 * Packet puts the request UUID in front of it.
 */
public interface Packet2 {
    void read(PacketBuffer zeusPacketBuffer);

    void write(PacketBuffer zeusPacketBuffer);

    default void serialize(PacketBuffer zeusPacketBuffer) {
        this.write(zeusPacketBuffer);
    }

    default void deserialize(PacketBuffer zeusPacketBuffer) {
        this.read(zeusPacketBuffer);
    }
}
