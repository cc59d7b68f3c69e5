/**
 * Carries one chat message as a packet: write sends sender, text and timestamp in that order, and
 * read must take them back in the same order. The sender-and-text constructor stamps the current
 * wall-clock time; the empty one exists for read to fill.
 */
public class ChatMessage2 implements Packet2 {

    private GroupMember sender;
    private String message;
    private long timestamp;

    @Override
    public void write(PacketBuffer zeusPacketBuffer) {
        sender.write(zeusPacketBuffer);
        zeusPacketBuffer.writeString(message);
        zeusPacketBuffer.writeLong(timestamp);
    }

    @Override
    public void read(PacketBuffer zeusPacketBuffer) {
        sender = new GroupMember(zeusPacketBuffer);
        message = zeusPacketBuffer.readString(255);
        timestamp = zeusPacketBuffer.readLong();
    }

    public ChatMessage2() {
    }

    public ChatMessage2(GroupMember sender, String message) {

        this.sender = sender;
        this.message = message;
        timestamp = System.currentTimeMillis();
    }

    public String getMessage() {
        return message;
    }

    public GroupMember getSender() {
        return sender;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
