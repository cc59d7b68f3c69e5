/**
 * The block a user stands on.
 */
public class UserBlockPosition implements Packet2 {
    private long userId;
    private int x;
    private int y;
    private int z;

    public UserBlockPosition() {
    }

    public UserBlockPosition(long userId, int x, int y, int z) {
        this.userId = userId;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.userId = buffer.readLong();
        this.x = buffer.readInt();
        this.y = buffer.readInt();
        this.z = buffer.readInt();
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeLong(this.userId);
        buffer.writeInt(this.x);
        buffer.writeInt(this.y);
        buffer.writeInt(this.z);
    }

    public long getUserId() {
        return this.userId;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }
}
