/**
 * A list of user ids and what happened to them: ADD (the users are in the world) or CHANGED_WORLD
 * (the users left it; the local id among them ends the local user's world loading). The client
 * sends it too, for the players it sees and when it changes world.
 */
public class UserListUpdatePacket implements Packet2 {
    private UserListAction action;
    private long[] ids;

    public UserListUpdatePacket() {
    }

    public UserListUpdatePacket(UserListAction action, long[] ids) {
        this.action = action;
        this.ids = ids;
    }

    public static UserListUpdatePacket ofUsers(long[] ids) {
        return new UserListUpdatePacket(UserListAction.ADD, ids);
    }

    public static UserListUpdatePacket ofChangedWorld() {
        return new UserListUpdatePacket(UserListAction.CHANGED_WORLD, new long[0]);
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.action = buffer.readEnum(UserListAction.class);
        this.ids = new long[buffer.readVarInt()];
        for (int i = 0; i < this.ids.length; ++i) {
            this.ids[i] = buffer.readLong();
        }
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.action);
        buffer.writeVarInt(this.ids.length);
        for (long id : this.ids) {
            buffer.writeLong(id);
        }
    }

    public UserListAction getAction() {
        return this.action;
    }

    public long[] getIds() {
        return this.ids;
    }
}
