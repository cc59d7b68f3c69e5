/**
 * Network packet carrying a user id and a held slot number, written and read as a long then an
 * int; read and write must keep that order.
 */
public class UserHeldItemPacket implements Packet2 {
    private long userId;
    private int heldSlot;
    
    @Override
    public void read(final PacketBuffer buf) {
        this.userId = buf.readLong();
        this.heldSlot = buf.readInt();
    }
    
    @Override
    public void write(final PacketBuffer buf) {
        buf.writeLong(this.userId);
        buf.writeInt(this.heldSlot);
    }
    
    public int getHeldSlot() {
        return this.heldSlot;
    }
    
    public long getUserId() {
        return this.userId;
    }
    
    public UserHeldItemPacket(final GroupMember user, final int heldSlot) {
        this.userId = user.getId();
        this.heldSlot = heldSlot;
    }
    
    /**
     * No-argument form used for decoding; the fields stay zero until read fills them.
     */
    public UserHeldItemPacket() {
    }
}
