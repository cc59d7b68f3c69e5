import java.util.Arrays;
import java.util.List;

/**
 * The packet-id table of the client's own protocol, shared by the client and the server: a
 * packet's id is its place in this list. A frame carries the id as a VarInt before the body.
 */
public final class PacketRegistry {
    private static final List<Class> PACKETS = Arrays.asList(
        // requests and their replies
        VersionPacket.class, ResponseWrapperPacket.class,
        LoginRequestPacket.class, LoginResultPacket.class,
        FriendListRequest.class, FriendListPacket.class,
        AckPacket.class, FriendStatusPacket.class,
        NamePacket.class, FriendResponsePacket.class,
        FriendPacket.class, FriendResultPacket.class,
        GroupRequestPacket.class, GroupResultPacket.class,
        InvitePacket.class, InviteResultPacket.class,
        FriendInvitePacket.class, ResultPacket.class,
        GroupAcceptPacket.class, GroupJoinResponsePacket.class,
        NoOpPacket.class, ResponsePacket3.class,
        SessionRequestPacket.class, ResponseHolderPacket.class,
        EmptyPacket.class, ChallengePacket.class,
        UsernamePacket.class, StatusResultPacket.class,
        MessagePacket.class, ErrorResponsePacket.class,
        SessionErrorPacket.class, ResponsePacket.class,
        RateLimitRequest.class, RateLimitPacket.class,
        RequestPacket.class, ResponsePacket2.class,
        NoDataPacket.class, EmptyResponsePacket.class,
        // client to server, no reply
        ServerAddressPacket.class, UuidMessagePacket.class, IntCommandPacket.class,
        SettingsPacket.class, UserStateMessage.class, MapPacket.class, ItemMapPacket.class,
        PairPacket.class, ClickRate.class, UserBlockPosition.class, UserListUpdatePacket.class,
        BooleanPacket2.class,
        // server to client
        ServerNoticePacket.class, FriendEventPacket.class, FriendRequestPacket.class,
        UserIdPacket.class, FriendStatePacket.class, UserJoinPacket.class, GroupEventPacket.class,
        GroupLeaderMessage.class, DisconnectPacket.class, FriendRemovedPacket.class,
        ListChangePacket.class, FriendTransferPacket.class, LoginPacket.class,
        GroupInviteResultPacket.class, ProfileNamePacket.class, GroupUpdatePacket.class,
        PlayerLocationPacket.class, OwnerPacket.class, LocationUpdatePacket.class,
        BlockChangesPacket.class, DistanceQueryPacket.class, UserRemovePacket.class,
        ChunkDirtyPacket.class, EntityDirtyPacket.class, UserHeldItemPacket.class,
        ProfileDataPacket.class);

    private PacketRegistry() {
    }

    public static int getId(Packet2 packet) {
        int id = PACKETS.indexOf(packet.getClass());
        if (id < 0) {
            throw new IllegalArgumentException("Unregistered packet " + packet.getClass().getName());
        }
        return id;
    }

    /**
     * An empty packet of the given id, for its read to fill.
     */
    public static Packet2 create(int id) {
        if (id < 0 || id >= PACKETS.size()) {
            throw new IllegalArgumentException("Unknown packet id " + id);
        }
        try {
            return (Packet2)PACKETS.get(id).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
