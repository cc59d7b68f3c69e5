import java.util.function.Consumer;

/**
 * The client's services on its own server. Each service is the one connection handler, which
 * sends the requests and hands the replies back; the packet channels have their own bus.
 */
public class ClientServices {

    private static ClientServices instance;
    private final ClientConnectionHandler connection;
    private final ChannelBus eventBus = new ChannelBus();

    public ClientServices(ClientConnectionHandler connection) {
        this.connection = connection;
        instance = this;
    }

    public static ClientServices getInstance() {
        return instance;
    }

    public static ClientServices get() {
        return instance;
    }

    public static ClientServices getServices() {
        return instance;
    }

    public static ClientServices getNetwork() {
        return instance;
    }

    public static ClientServices getNavigation() {
        return instance;
    }

    public static ClientServices getBackend() {
        return instance;
    }

    /** The notifier module, which reports the player's server and slot to friends. */
    public static Notifier getNotifier() {
        return Client.instance.getModuleManager().getModule(Notifier.class);
    }

    public ClientConnectionHandler getConnection() {
        return connection;
    }

    public ClientServices getFriendService() {
        return this;
    }

    public ClientServices getGroupService() {
        return this;
    }

    public ClientServices getSocialService() {
        return this;
    }

    public ClientServices getRequestService() {
        return this;
    }

    public ClientServices getRequests() {
        return this;
    }

    public ClientServices getAccountService() {
        return this;
    }

    public ClientServices getRouter() {
        return this;
    }

    /** A friend request to the user with that id, as the player list sends it. */
    public void requestFriend(long userId, Consumer reply, Runnable onFailure) {
        connection.requestUser(new GroupMember(userId, null), reply, onFailure);
    }

    /** A friend request to a listed player, answered as added or not. */
    public void addFriend(GroupMember user, Consumer reply, Runnable onFailure) {
        connection.requestFriendInvite(user, result -> reply.accept(new FriendAddResponse(((ResultPacket)result).getResult() == ResultCode.SUCCESS)), onFailure);
    }

    public void requestFriendInvite(GroupMember user, Consumer reply, Runnable onFailure) {
        connection.requestFriendInvite(user, reply, onFailure);
    }

    /** Accepts or declines a friend request. */
    public void sendStatusRequest(long userId, boolean accept, Consumer reply) {
        connection.requestWithLong(userId, accept, reply);
    }

    /** Invites the user into the group. */
    public void loadProfile(GroupMember user, Consumer reply, Runnable onFailure) {
        connection.requestGroup(user, reply, onFailure);
    }

    /** Accepts or declines the invite into the group of that leader. */
    public void request(long leaderId, boolean accept, Consumer<GroupJoinResponsePacket> reply, Runnable onFailure) {
        connection.requestChunk(new GroupMember(leaderId, null), accept, reply, onFailure);
    }

    /** Leaves the group; the owner's leaving disbands it. */
    public void cancel3(Consumer<ResponsePacket3> reply, Runnable onFailure) {
        connection.requestNoOp(reply, onFailure);
    }

    /** A member leaves the group, which goes on without it. */
    public void fetchSession(Consumer reply, Runnable onFailure) {
        connection.requestSimple(reply, onFailure);
    }

    public void subscribe(Consumer reply, Runnable onFailure) {
        connection.requestSimple(result -> reply.accept(new SessionEvent()), onFailure);
    }

    /** The owner leaves, which disbands the group. */
    public void fetchProfile(Consumer reply, Runnable onFailure) {
        connection.requestNoOp(reply, onFailure);
    }

    public void subscribeOwner(Consumer reply, Runnable onFailure) {
        connection.requestNoOp(result -> reply.accept(new AccountEvent()), onFailure);
    }

    /** Changes the user's name. */
    public void submit(String name, Consumer reply, Runnable onFailure) {
        connection.requestName(name, reply, onFailure);
    }

    /** The rate-limited location ping: where the user, or the entity the user marks, is. */
    public void requestRoute(Anchor position, Consumer reply) {
        LocationData location = position.getOwnerId() != null
                ? LocationData.ofEntity(position.getOwnerId(), position.getSourceId(), position.getX(), position.getY(), position.getZ())
                : LocationData.ofPosition(position.getX(), position.getY(), position.getZ());
        connection.requestLocation(location, reply);
    }

    /** Leaves the client's server: the session ends and the channel closes. */
    public void signOut() {
        Client.instance.logout();
        if (connection.getChannel() != null) {
            connection.getChannel().close();
        }
    }

    public ChannelBus getEventBus() {
        return eventBus;
    }

    public GroupMember getLocalUser() {
        return connection.getUser();
    }

    public Cache getCacheManager() {
        return Cache.instance;
    }
}
