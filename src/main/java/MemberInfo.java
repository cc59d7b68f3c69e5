/*
 * Immutable group-member record: a GroupMember plus UUID, username, optional server and group user
 * id. It is built either from fields or by reading a PacketBuffer. write emits the fields in the
 * same order the buffer constructor reads them: member, UUID, username, a presence flag followed
 * by the server, then the int id.
 */
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class MemberInfo {


    private final UUID uuid;
    private final String username;
    @Nullable
    private final String server;
    private final GroupMember user;
    private final int groupUserId;

    public int getGroupUserId() {
        return groupUserId;
    }

    public MemberInfo(PacketBuffer src) {
        // The read order must mirror write, field for field. Reordering either side breaks round
        // trips.
        user = new GroupMember(src);
        uuid = src.readUuid();
        // Reads pass limits of 16 for the username and 128 for the server, while write passes
        // none.
        username = src.readString(16);
        // A false flag means no server string follows, and the field is set to null.
        if (src.readBoolean()) {
          server = src.readString(128);
        } else {
            server = null;
        }
        groupUserId = src.readInt();
    }

    public String getUsername() {
        return username;
    }

    public long getUserId() {
        return user.getUserId();
    }

    public String getDisplayName() {
        return user.getDisplayName();
    }

    public UUID getUuid() {
        return uuid;
    }

    public MemberInfo(GroupMember user, UUID uuid, String username, @Nullable String server, int groupUserId) {
        this.user = user;
        this.uuid = uuid;
        this.username = username;
        this.server = server;
        this.groupUserId = groupUserId;
    }

    public void write(PacketBuffer dst) {
        user.write(dst);
        dst.writeUuid(uuid);
        dst.writeString(username);
        // The flag tells the reader whether a server string follows, so null is never written as a
        // string.
        dst.writeBoolean(server != null);
        if (server != null) {
            dst.writeString(server);
        }
        dst.writeInt(groupUserId);
    }

    public GroupMember getUser() {
        return user;
    }

    @Nullable
    public String getServer() {
        return server;
    }


}
