/*
 * Client side of a Netty connection: it sends request packets to the server and routes inbound
 * packets either to the callback waiting for them or to a handler that updates the session or
 * raises a listener event. Requests go through sendRequestInternal, which files a PendingCallback
 * under the packet's UUID in pendingCallbacks before writing. When a reply with that UUID arrives,
 * dispatchPacket removes the entry and runs its consumer, then its runnable. channelActive must
 * run first, since it stores the channel and marks it UNAUTHENTICATED. A successful login reply
 * moves the state to AUTHENTICATED through setAuthenticated, and after channelInactive the channel
 * is null, so sendPacket writes nothing.
 */
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

/**
 * Marked sharable, so Netty accepts this instance in more than one pipeline; the instance still
 * holds a single channel field, which each channelActive call replaces.
 */
@ChannelHandler.Sharable
public class ClientConnectionHandler
extends SimpleChannelInboundHandler {
    /**
     * Callbacks waiting for replies, keyed by the UUID of the request packet. The first reply
     * carrying a UUID removes its entry, so a second reply with the same UUID finds nothing and
     * makes dispatchPacket throw.
     */
    private final Map pendingCallbacks = new HashMap();
    /**
     * Set in channelActive and cleared in channelInactive. sendPacket checks it for null and
     * openness before each write, while getConnectionState and setAuthenticated use it without a
     * check.
     */
    private Channel channel;
    /**
     * User from the last successful login reply, returned by getUser; null until such a reply
     * arrives.
     */
    private GroupMember authenticatedUser;
    /**
     * When false, the assertion checks in the reply and location handlers run. clinitProxy sets it
     * from the class's desired assertion status, and it stays false until that call.
     */
    static boolean assertionsDisabled;

    /**
     * Sends a VersionPacket built with 6 and hands the ResponseWrapperPacket reply to the consumer
     * unchanged; no runnable is registered.
     */
    public void requestStatus(Consumer consumer) {
        this.sendRequest(new VersionPacket(6), response -> ClientConnectionHandler.acceptWrapperResponse(consumer, (ResponseWrapperPacket)response));
    }

    /**
     * Passes the friend and their user state from the packet into a FriendEntryEvent for the
     * listener registry.
     */
    private void handlePlayerStatus(FriendStatePacket friendEntry) {
        ListenerRegistry.instance.getListeners(new FriendEntryEvent(this, friendEntry.getFriend(), friendEntry.getUserState()));
    }

    /**
     * The event pairs the local user from ClientServices with the notice payload.
     */
    private void handleServerNotice(ServerNoticePacket serverNoticePacket) {
        ListenerRegistry.instance.getListeners(new EntityHolder(ClientServices.getInstance().getLocalUser(), serverNoticePacket.getPayload()));
    }

    /**
     * Registers only a consumer; the runnable slot stays null, so dispatchPacket skips it when the
     * reply arrives.
     */
    public <T> void sendRequest(Packet packet, Consumer<T> consumer) {
        this.sendRequestInternal(packet, consumer, null);
    }

    /**
     * Replies, which are Packet instances, are matched to their request by UUID. Everything else
     * is a server push and goes to the handler for the first class in this chain that it matches.
     * Push types not listed fall through and are ignored.
     */
    protected void dispatchPacket(ChannelHandlerContext channelHandlerContext, Packet2 packet2) {
        if (packet2 instanceof Packet) {
            Packet packet = (Packet)packet2;
            // Uses remove rather than get, so each callback fires at most once and answered
            // requests leave the map.
            PendingCallback pendingCallback = (PendingCallback)this.pendingCallbacks.remove(packet.getUuid());
            if (pendingCallback == null) {
                // A reply with no waiting callback is an error. The message is built from
                // looked-up strings around the packet and its UUID, and the exception leaves
                // channelRead0 into Netty's exceptionCaught path.
                throw new RuntimeException(Strings.lookup(1135) + packet2 + Strings.lookup(1136) + packet.getUuid() + Strings.lookup(1137));
            }
            // The consumer runs before the runnable. Both are optional, since sendRequest and
            // requestLocation register no runnable.
            if (pendingCallback.getConsumer() != null) {
                pendingCallback.getConsumer().accept(packet);
            }
            if (pendingCallback.getRunnable() != null) {
                pendingCallback.getRunnable().run();
            }
            return;
        }
        if (packet2 instanceof ServerNoticePacket) {
            this.handleServerNotice((ServerNoticePacket)packet2);
        } else if (packet2 instanceof FriendEventPacket) {
            this.handleFriendEvent((FriendEventPacket)packet2);
        } else if (packet2 instanceof FriendRequestPacket) {
            this.handleFriendRequest((FriendRequestPacket)packet2);
        } else if (packet2 instanceof UserIdPacket) {
            this.handleUserId((UserIdPacket)packet2);
        } else if (packet2 instanceof FriendStatePacket) {
            this.handlePlayerStatus((FriendStatePacket)packet2);
        } else if (packet2 instanceof UserJoinPacket) {
            this.handleUserJoin((UserJoinPacket)packet2);
        } else if (packet2 instanceof GroupEventPacket) {
            this.handleGroupEvent((GroupEventPacket)packet2);
        } else if (packet2 instanceof GroupLeaderMessage) {
            this.handleGroupLeader((GroupLeaderMessage)packet2);
        } else if (packet2 instanceof DisconnectPacket) {
            this.handleDisconnectEvent((DisconnectPacket)packet2);
        } else if (packet2 instanceof FriendRemovedPacket) {
            this.handleFriendRemoved((FriendRemovedPacket)packet2);
        } else if (packet2 instanceof ListChangePacket) {
            this.handleListChange((ListChangePacket)packet2);
        } else if (packet2 instanceof FriendTransferPacket) {
            this.handleSendResult((FriendTransferPacket)packet2);
        } else if (packet2 instanceof LoginPacket) {
            this.handleLogin((LoginPacket)packet2);
        } else if (packet2 instanceof GroupInviteResultPacket) {
            this.handleGroupInviteResult((GroupInviteResultPacket)packet2);
        } else if (packet2 instanceof ProfileNamePacket) {
            this.handleProfileName((ProfileNamePacket)packet2);
        } else if (packet2 instanceof GroupUpdatePacket) {
            this.handleTimeUpdate((GroupUpdatePacket)packet2);
        } else if (packet2 instanceof PlayerLocationPacket) {
            this.handlePlayerLocation((PlayerLocationPacket)packet2);
        } else if (packet2 instanceof OwnerPacket) {
            this.handleOwner((OwnerPacket)packet2);
        } else if (packet2 instanceof LocationUpdatePacket) {
            this.handleBlockUpdate((LocationUpdatePacket)packet2);
        } else if (packet2 instanceof UserListUpdatePacket) {
            this.handleWorldUpdate((UserListUpdatePacket)packet2);
        } else if (packet2 instanceof BlockChangesPacket) {
            this.handleBlockChanges((BlockChangesPacket)packet2);
        } else if (packet2 instanceof DistanceQueryPacket) {
            this.handleDistanceQuery((DistanceQueryPacket)packet2);
        } else if (packet2 instanceof UserRemovePacket) {
            this.handleUserRemove((UserRemovePacket)packet2);
        } else if (packet2 instanceof ChunkDirtyPacket) {
            this.handleChunkDirty((ChunkDirtyPacket)packet2);
        } else if (packet2 instanceof EntityDirtyPacket) {
            this.handleEntityDirty((EntityDirtyPacket)packet2);
        } else if (packet2 instanceof UserHeldItemPacket) {
            this.handleUserHeldItem((UserHeldItemPacket)packet2);
        } else if (packet2 instanceof ProfileDataPacket) {
            this.handleProfileData((ProfileDataPacket)packet2);
        }
    }

    /**
     * Only a SUCCESSFULLY_ACCEPTED reply must carry a group, which is wrapped in an ItemModel for
     * GroupAcceptedEvent. The caller's consumer receives the reply for every result, after that
     * event.
     */
    private void handleAcceptResult(Consumer consumer, GroupJoinResponsePacket groupJoinResultPacket) {
        if (groupJoinResultPacket.getResult() == GroupJoinResult.SUCCESSFULLY_ACCEPTED) {
            if (!assertionsDisabled && groupJoinResultPacket.getGroup() == null) {
                throw new AssertionError();
            }
            ListenerRegistry.instance.getListeners(new GroupAcceptedEvent(this, new ItemModel(groupJoinResultPacket.getGroup())));
        }
        consumer.accept(groupJoinResultPacket);
    }

    /**
     * SENT and DECLINED each raise an event for the target's friend entry; getOrCreateFriend
     * builds the entry from the target only when none exists. Any other state raises nothing.
     */
    private void handleSendResult(FriendTransferPacket friendTransferPacket) {
        if (friendTransferPacket.getState() == TransferState.SENT) {
            if (!assertionsDisabled && friendTransferPacket.getFriend() == null) {
                throw new AssertionError();
            }
            // A SENT transfer whose friend is the local user raises no event.
            if (Client.instance.getSession().getSelf().getProfile().getId() == friendTransferPacket.getFriend().getId()) {
                return;
            }
            ListenerRegistry.instance.getListeners(new PendingProfileEvent(this, Client.instance.getSession().getFriends().getOrCreateFriend(friendTransferPacket.getTarget().getId(), () -> ClientConnectionHandler.wrapSendResult(friendTransferPacket))));
        } else if (friendTransferPacket.getState() == TransferState.DECLINED) {
            ListenerRegistry.instance.getListeners(new ProfileEvent(this, Client.instance.getSession().getFriends().getOrCreateFriend(friendTransferPacket.getTarget().getId(), () -> ClientConnectionHandler.wrapDeclinedResult(friendTransferPacket))));
        }
    }

    /**
     * The consumer sees the reply before the RefreshEvent, which only a SUCCESS response raises.
     */
    private void handleCompletion(Consumer consumer, ResponseHolderPacket responseHolderPacket) {
        consumer.accept(responseHolderPacket);
        if (responseHolderPacket.getResponse() == ResponseValue.SUCCESS) {
            ListenerRegistry.instance.getListeners(new RefreshEvent(this));
        }
    }

    /**
     * No callback is registered here; sendPacket adds a no-op one only if the packet is a Packet.
     */
    public void requestEntities(long[] lArray) {
        this.sendPacket(UserListUpdatePacket.ofUsers(lArray));
    }

    private static void invokeConsumer(Consumer consumer, FriendListPacket friendListPacket) {
        consumer.accept(friendListPacket);
    }

    /**
     * Discards the reply to requestDefault. Registering it still keeps that reply out of
     * dispatchPacket's missing-callback error.
     */
    private static void ignoreResult(EmptyResponsePacket emptyResponsePacket) {
    }

    /**
     * Once the reply arrives, the runnable runs after the consumer.
     */
    public void requestAuthenticated(GroupMember groupMember, Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new RequestPacket(groupMember), response -> ClientConnectionHandler.acceptMemberResponse(consumer, (ResponsePacket2)response), runnable);
    }

    private void handleFriendRequest(FriendRequestPacket friendRequestPacket) {
        ListenerRegistry.instance.getListeners(new FriendRequestEvent(this, friendRequestPacket.getFriendRequest()));
    }

    /**
     * Every inbound message is cast to Packet2, so any other object type throws ClassCastException
     * here.
     */
    protected void channelRead0(ChannelHandlerContext channelHandlerContext, Object object) throws Exception {
        this.dispatchPacket(channelHandlerContext, (Packet2)object);
    }

    /**
     * Reads the state attribute written by channelActive and setAuthenticated. It needs the
     * channel field, which is set only between channelActive and channelInactive.
     */
    public ConnectionState getConnectionState() {
        return (ConnectionState)this.channel.attr(NetworkConstants.CONNECTION_STATE).get();
    }

    private static Friend wrapSendResult(FriendTransferPacket friendTransferPacket) {
        return new Friend(friendTransferPacket.getTarget());
    }

    /**
     * Stores the inverse of desiredAssertionStatus, so the assertion checks follow the JVM's
     * assertion setting for this class.
     */
    static void clinitProxy() {
        assertionsDisabled = !ClientConnectionHandler.class.desiredAssertionStatus();
    }

    /**
     * On SUCCESS the invited member gets a friend entry, created from the member if missing, and a
     * ProfileEvent. The consumer receives the reply for every result, after that event.
     */
    private void handleFriendInviteResult(GroupMember groupMember, Consumer consumer, ResultPacket resultPacket) {
        if (resultPacket.getResult() == ResultCode.SUCCESS) {
            ListenerRegistry.instance.getListeners(new ProfileEvent(this, Client.instance.getSession().getFriends().getOrCreateFriend(groupMember.getId(), () -> ClientConnectionHandler.wrapUser(groupMember))));
        }
        consumer.accept(resultPacket);
    }

    public void sendHeader(UserHeader userHeader) {
        this.sendPacket(new UserStateMessage(userHeader));
    }

    /**
     * On success the session's own user and this handler's state are updated before the consumer
     * runs. The consumer therefore already sees AUTHENTICATED, and the requests from
     * setAuthenticated have already been sent.
     */
    private void handleLoginResult(Consumer consumer, LoginResultPacket loginResultPacket) {
        if (loginResultPacket.getResult() == LoginResultCode.SUCCESSFUL) {
            if (!assertionsDisabled && loginResultPacket.getUser() == null) {
                throw new AssertionError();
            }
            Client.instance.getSession().getSelf().setUser(loginResultPacket.getUser());
            this.setAuthenticated(loginResultPacket.getUser());
        }
        consumer.accept(loginResultPacket);
    }

    private void handleFriendEvent(FriendEventPacket friendEventPacket) {
        ListenerRegistry.instance.getListeners(new FriendUpdateEvent(this, friendEventPacket.getFriend()));
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext channelHandlerContext, Throwable throwable) throws Exception {
        super.exceptionCaught(channelHandlerContext, throwable);
    }

    /**
     * Sends an EmptyPacket. The ChallengePacket reply reaches the consumer, and OwnProfileEvent is
     * then raised for every reply.
     */
    public void requestWithRunnable(Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new EmptyPacket(), challengePacket -> this.handleChallengeResult(consumer, (ChallengePacket)challengePacket), runnable);
    }

    /**
     * Only a SENT response raises the request-update event; the consumer sees every response
     * afterwards.
     */
    private void handleSentEvent(Consumer consumer, FriendResponsePacket friendResponsePacket) {
        if (friendResponsePacket.getResponse() == PacketResponseCode.SENT) {
            ListenerRegistry.instance.getListeners(new FriendRequestUpdateEvent(this, friendResponsePacket.getFriendRequest()));
        }
        consumer.accept(friendResponsePacket);
    }

    /**
     * ADD makes sure a friend entry exists for each id. In CHANGED_WORLD the local id ends world
     * loading and every other id is unloaded. For example, ids [own id, 42] set loading to false
     * and unload entity 42.
     */
    private void handleWorldUpdate(UserListUpdatePacket userListUpdatePacket) {
        if (userListUpdatePacket.getAction() == UserListAction.ADD) {
            for (long l : userListUpdatePacket.getIds()) {
                Client.instance.getSession().getFriends().getOrCreateFriend(l);
            }
        } else if (userListUpdatePacket.getAction() == UserListAction.CHANGED_WORLD) {
            long[] lArray = userListUpdatePacket.getIds();
            int n = lArray.length;
            for (int i = 0; i < n; ++i) {
                long l = lArray[i];
                if (l == Client.instance.getSession().getSelf().getProfile().getId()) {
                    Client.instance.getSession().getWorld().setLoading(false);
                    continue;
                }
                Client.instance.getSession().getWorld().unloadEntity(l);
            }
        }
    }

    public void requestTime() {
        this.sendPacket(UserListUpdatePacket.ofChangedWorld());
    }

    /**
     * The boolean goes into the GroupAcceptPacket unchanged, and handleAcceptResult processes the
     * reply.
     */
    public void requestChunk(GroupMember groupMember, boolean bl, Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new GroupAcceptPacket(groupMember, bl), response -> this.handleAcceptResult(consumer, (GroupJoinResponsePacket)response), runnable);
    }

    public void requestByString(String string, Consumer consumer) {
        this.sendRequest(new NamePacket(string), response -> this.handleSentEvent(consumer, (FriendResponsePacket)response));
    }

    private static void acceptMemberResponse(Consumer consumer, ResponsePacket2 responsePacket2) {
        consumer.accept(responsePacket2);
    }

    /**
     * On SUCCESSFUL the session's display name becomes the reply text. The consumer always
     * receives the reply wrapped as a NameChangeResponse, never the raw packet.
     */
    private static void handleStatusResult(Consumer consumer, StatusResultPacket statusResultPacket) {
        if (statusResultPacket.getResult() == StatusCode.SUCCESSFUL) {
            Client.instance.getSession().getSelf().setDisplayName(statusResultPacket.getText());
        }
        consumer.accept(new NameChangeResponse(statusResultPacket));
    }

    /**
     * The boolean is placed in the AckPacket and also passed on to handleFriendStatusResult.
     */
    public void requestWithLong(long l, boolean bl, Consumer consumer) {
        this.sendRequest(new AckPacket(l, bl), response -> ClientConnectionHandler.handleFriendStatusResult(bl, consumer, (FriendStatusPacket)response));
    }

    /**
     * acceptFriendResult converts the reply into a FriendRequestResponse before the consumer sees
     * it.
     */
    public void requestUser(GroupMember groupMember, Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new FriendPacket(groupMember), response -> ClientConnectionHandler.acceptFriendResult(consumer, (FriendResultPacket)response), runnable);
    }

    private void handleDisconnectEvent(DisconnectPacket disconnectPacket) {
        ListenerRegistry.instance.getListeners(new DisconnectEvent(this));
    }

    private void handleTimeUpdate(GroupUpdatePacket groupUpdatePacket) {
        ListenerRegistry.instance.getListeners(new GroupTextEvent(this, groupUpdatePacket.getGroup(), groupUpdatePacket.getText()));
    }

    public void requestName(String string, Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new UsernamePacket(string), response -> ClientConnectionHandler.handleStatusResult(consumer, (StatusResultPacket)response), runnable);
    }

    private void handleGroupInviteResult(GroupInviteResultPacket groupInviteResultPacket) {
        ListenerRegistry.instance.getListeners(new GroupAcceptEvent(this, groupInviteResultPacket.getGroup(), groupInviteResultPacket.isAccepted()));
    }

    private static void noopRunnable() {
    }

    /**
     * Any response type other than SUCCESS is dropped. The callback entry is already removed at
     * this point, so the caller's consumer is never called for that request.
     */
    private static void handleSessionResult(Consumer consumer, ResponsePacket responsePacket) {
        if (responsePacket.getResponseType() == ResponseCode2.SUCCESS) {
            consumer.accept(responsePacket);
        }
    }

    private void handleGroupEvent(GroupEventPacket groupEventPacket) {
        ListenerRegistry.instance.getListeners(new GroupNoticeEvent(this, groupEventPacket.getGroup()));
    }

    public void requestDefault() {
        this.sendRequest(new NoDataPacket(), ClientConnectionHandler::ignoreResult);
    }

    /**
     * Marks each listed id dirty in the session world. The data array is read in step with the
     * ids, so it must be at least as long, or the loop throws ArrayIndexOutOfBoundsException.
     */
    private void handleBlockChanges(BlockChangesPacket blockChangesPacket) {
        SocialWorld world = Client.instance.getSession().getWorld();
        for (int i = 0; i < blockChangesPacket.getIds().length; ++i) {
            long l = blockChangesPacket.getIds()[i];
            TrackingData trackingData = blockChangesPacket.getData()[i];
            world.markDirty(l);
        }
    }

    private static void noopConsumer(Packet packet) {
    }

    private void handleEntityDirty(EntityDirtyPacket entityDirtyPacket) {
        Client.instance.getSession().getWorld().markDirty(entityDirtyPacket.getEntityId());
    }

    public void sendMap(int n, Map map) {
        this.sendPacket(new MapPacket(n, map));
    }

    public void notifySlot(int n) {
        this.sendPacket(new IntCommandPacket(n));
    }

    /**
     * Passes the packet's user id to markDirty, as the entity and held-item handlers do.
     */
    private void handleChunkDirty(ChunkDirtyPacket chunkDirtyPacket) {
        Client.instance.getSession().getWorld().markDirty(chunkDirtyPacket.getUserId());
    }

    public Channel getChannel() {
        return this.channel;
    }

    /**
     * Any status except UNKNOWN raises an event carrying the local user and the friend; the
     * consumer sees every reply.
     */
    private static void handleFriendStatusResult(boolean bl, Consumer consumer, FriendStatusPacket friendStatusPacket) {
        if (friendStatusPacket.getStatus() != FriendStatus.UNKNOWN) {
            ListenerRegistry.instance.getListeners(new EntityHolder(ClientServices.getInstance().getLocalUser(), friendStatusPacket.getFriend()));
        }
        consumer.accept(friendStatusPacket);
    }

    private void handleUserJoin(UserJoinPacket userJoinPacket) {
        // Both GroupMember arguments are built from the same user id with a null second value, and
        // the task runs at once on the calling thread.
        new UserJoinTask(this, new GroupMember(userJoinPacket.getUserId(), null), new GroupMember(userJoinPacket.getUserId(), null), userJoinPacket.getGroup()).run();
    }

    /**
     * The address may be null and is passed to ServerAddressPacket as it is.
     */
    public void notifyServer(@Nullable String string) {
        this.sendPacket(new ServerAddressPacket(string));
    }

    /**
     * The consumer receives the raw reply, with no wrapper and no runnable.
     */
    public void requestLocation(LocationData locationData, Consumer consumer) {
        this.sendRequestInternal(new RateLimitRequest(locationData), consumer, null);
    }

    private static void acceptFriendResult(Consumer consumer, FriendResultPacket friendResultPacket) {
        // Maps the reply's response constant to RequestResult.Result by name. valueOf throws
        // IllegalArgumentException if that name is missing there, and the consumer then never
        // runs.
        consumer.accept(new FriendRequestResponse(RequestResult.Result.valueOf(friendResultPacket.getResponse().name())));
    }

    private static Friend wrapDeclinedResult(FriendTransferPacket friendTransferPacket) {
        return new Friend(friendTransferPacket.getTarget());
    }

    /**
     * Closes and forgets the channel after the superclass passes the event on. From then on
     * sendPacket returns without writing, until channelActive sets a new channel.
     */
    @Override
    public void channelInactive(ChannelHandlerContext channelHandlerContext) throws Exception {
        super.channelInactive(channelHandlerContext);
        this.channel.close();
        this.channel = null;
    }

    /**
     * A SUCCESS reply raises a DisconnectEvent before the consumer runs; other replies only reach
     * the consumer.
     */
    private void handleNoOpResult(Consumer consumer, ResponsePacket3 responsePacket3) {
        if (responsePacket3.getResponse() == ResponseData.SUCCESS) {
            ListenerRegistry.instance.getListeners(new DisconnectEvent(this));
        }
        consumer.accept(responsePacket3);
    }

    private void handleChallengeResult(Consumer consumer, ChallengePacket challengePacket) {
        consumer.accept(challengePacket);
        ListenerRegistry.instance.getListeners(new OwnProfileEvent(this, new ItemModel(Client.instance.getSession().getSelf())));
    }

    private static void acceptWrapperResponse(Consumer consumer, ResponseWrapperPacket responseWrapperPacket) {
        consumer.accept(responseWrapperPacket);
    }

    public void requestNoOp(Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new NoOpPacket(), responsePacket3 -> this.handleNoOpResult(consumer, (ResponsePacket3)responsePacket3), runnable);
    }

    public void requestMessage(String string, Consumer consumer) {
        this.sendRequest(new MessagePacket(string), consumer::accept);
    }

    /**
     * The requested member is captured in the lambda, so handleGroupResult can build a friend
     * entry for it.
     */
    public void requestGroup(GroupMember groupMember, Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new GroupRequestPacket(groupMember), groupResultPacket -> this.handleGroupResult(groupMember, consumer, (GroupResultPacket)groupResultPacket), runnable);
    }

    public void requestInvite(GroupMember groupMember, Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new InvitePacket(groupMember), response -> ClientConnectionHandler.acceptInviteResult(consumer, (InviteResultPacket)response), runnable);
    }

    /**
     * Raises ListChangeEvent for every action, ADD included.
     */
    private void handleListChange(ListChangePacket listChangePacket) {
        if (listChangePacket.getAction() == ListAction.ADD) {
            // empty if block
        }
        ListenerRegistry.instance.getListeners(new ListChangeEvent(this, listChangePacket.getValue(), listChangePacket.getAction()));
    }

    private void handleUserHeldItem(UserHeldItemPacket userHeldItemPacket) {
        Client.instance.getSession().getWorld().markDirty(userHeldItemPacket.getUserId());
    }

    /**
     * Sends one flag, read from the app config at call time; handleFriendList calls this once the
     * friend list arrives.
     */
    public void sendSettings() {
        boolean bl = AppState.instance.getConfig().getOptions().isEnabled();
        this.sendPacket(new SettingsPacket(bl));
    }

    /**
     * Registers the callback before writing, so a reply that arrives at once still finds it. An
     * entry already under the same UUID is overwritten, and the entry is stored even when
     * sendPacket then drops the packet on a closed channel.
     */
    public void sendRequestInternal(Packet packet, @Nullable Consumer consumer, @Nullable Runnable runnable) {
        this.pendingCallbacks.put(packet.getUuid(), PendingCallback.of(consumer, runnable));
        this.sendPacket(packet);
    }

    private void handleFriendRemoved(FriendRemovedPacket friendRemovedPacket) {
        ListenerRegistry.instance.getListeners(new FriendRemovedEvent(this, friendRemovedPacket.getFriend(), friendRemovedPacket.getKey()));
    }

    public void requestFriendInvite(GroupMember groupMember, Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new FriendInvitePacket(groupMember), resultPacket -> this.handleFriendInviteResult(groupMember, consumer, (ResultPacket)resultPacket), runnable);
    }

    public void sendPair(PairKey pairKey, Object object) {
        this.sendPacket(new PairPacket(pairKey, object));
    }

    /**
     * The superclass call passes the event down the pipeline; then the channel is stored and
     * starts UNAUTHENTICATED.
     */
    @Override
    public void channelActive(ChannelHandlerContext channelHandlerContext) throws Exception {
        super.channelActive(channelHandlerContext);
        this.channel = channelHandlerContext.channel();
        this.channel.attr(NetworkConstants.CONNECTION_STATE).set(ConnectionState.UNAUTHENTICATED);
    }

    /**
     * Answers true only when a player exists and lies within 10.0 of the queried point; a distance
     * of exactly 10.0 counts as in range. With no player the answer is false, and no distance is
     * computed.
     */
    private void handleDistanceQuery(DistanceQueryPacket distanceQueryPacket) {
        Entity2 entity = GameAccess.getPlayer();
        if (entity.isEmpty()) {
            this.sendPacket(new BooleanPacket2(false));
            return;
        }
        double d = DistanceCalc.distance(entity.getX(), entity.getY(), entity.getZ(), distanceQueryPacket.getX(), distanceQueryPacket.getY(), distanceQueryPacket.getZ());
        if (d <= 10.0) {
            this.sendPacket(new BooleanPacket2(true));
        } else {
            this.sendPacket(new BooleanPacket2(false));
        }
    }

    /**
     * The reply is cast to FriendListPacket before the typed consumer is called.
     */
    public void requestFriendList(Consumer<FriendListPacket> consumer) {
        this.sendRequest(new FriendListRequest(), response -> ClientConnectionHandler.invokeConsumer(consumer, (FriendListPacket)response));
    }

    private void handleOwner(OwnerPacket ownerPacket) {
        ListenerRegistry.instance.getListeners(new OwnerEvent(this, ownerPacket.getOwner()));
    }

    private static Friend wrapUser(GroupMember groupMember) {
        return new Friend(groupMember);
    }

    private static void acceptInviteResult(Consumer consumer, InviteResultPacket inviteResultPacket) {
        consumer.accept(inviteResultPacket);
    }

    public void sendClickRate(int n) {
        this.sendPacket(new ClickRate(n));
    }

    private void handlePlayerLocation(PlayerLocationPacket playerLocationPacket) {
        ListenerRegistry.instance.getListeners(new PlayerLocationEvent(this, playerLocationPacket.getFirst(), playerLocationPacket.getSecond()));
    }

    public void sendMapData(Map map) {
        this.sendPacket(new ItemMapPacket(map));
    }

    private void handleGroupLeader(GroupLeaderMessage groupLeaderMessage) {
        ListenerRegistry.instance.getListeners(new GroupLeaderEvent(this, groupLeaderMessage.getGroupLeader()));
    }

    /**
     * On SUCCESS the member gets a friend entry and a PendingProfileEvent. The consumer then
     * receives a ProfileResponse whose result is matched by constant name, so a name missing from
     * RequestResult.Result throws before the consumer runs.
     */
    private void handleGroupResult(GroupMember groupMember, Consumer consumer, GroupResultPacket groupResultPacket) {
        if (groupResultPacket.getResult() == GroupResultCode.SUCCESS) {
            ListenerRegistry.instance.getListeners(new PendingProfileEvent(this, Client.instance.getSession().getFriends().getOrCreateFriend(groupMember.getId(), () -> ClientConnectionHandler.wrapUserTask(groupMember))));
        }
        consumer.accept(new ProfileResponse(RequestResult.Result.valueOf(groupResultPacket.getResult().name())));
    }

    public void notifyFriend(UUID uUID, String string) {
        this.sendPacket(new UuidMessagePacket(uUID, string));
    }

    /**
     * Drops the packet when there is no open channel. A Packet with no registered callback gets a
     * no-op one under its UUID, so its reply does not trip dispatchPacket's missing-callback
     * error.
     */
    public void sendPacket(Packet2 packet2) {
        if (this.channel == null || !this.channel.isOpen()) {
            if (packet2 instanceof Packet) {
                // empty if block
            }
            return;
        }
        if (packet2 instanceof Packet) {
            if (!(packet2 instanceof NoDataPacket)) {
                // empty if block
            }
            Packet packet = (Packet)packet2;
            // Keeps a callback that sendRequestInternal has already filed, instead of replacing it
            // with the no-op one.
            if (!this.pendingCallbacks.containsKey(packet.getUuid())) {
                this.pendingCallbacks.put(packet.getUuid(), PendingCallback.of(ClientConnectionHandler::noopConsumer, ClientConnectionHandler::noopRunnable));
            }
        } else if (!(packet2 instanceof NoDataPacket)) {
            // empty if block
        }
        // The future returned by writeAndFlush is not observed, so a failed write does not reach
        // the caller.
        this.channel.writeAndFlush(packet2);
    }

    /**
     * Sends the given string together with the game account's UUID and name; handleLoginResult
     * processes the reply.
     */
    public void requestLogin(String string, Consumer consumer) {
        Account account = GameAccess.getAccount();
        this.sendRequest(new LoginRequestPacket(string, account.getUuid(), account.getName()), response -> this.handleLoginResult(consumer, (LoginResultPacket)response));
    }

    /**
     * Moving to AUTHENTICATED requires an active channel. The friend-list request is sent right
     * away. Its reply triggers sendSettings and the roster event. The world the user is in is
     * announced; the server's answer ends the world loading.
     */
    private void setAuthenticated(GroupMember groupMember) {
        this.authenticatedUser = groupMember;
        this.channel.attr(NetworkConstants.CONNECTION_STATE).set(ConnectionState.AUTHENTICATED);
        this.requestFriendList(this::handleFriendList);
        this.requestTime();
    }

    public GroupMember getUser() {
        return this.authenticatedUser;
    }

    /**
     * Sends a SessionRequestPacket; handleCompletion forwards the reply and raises RefreshEvent on
     * SUCCESS.
     */
    public void requestSimple(Consumer consumer, Runnable runnable) {
        this.sendRequestInternal(new SessionRequestPacket(), responseHolderPacket -> this.handleCompletion(consumer, (ResponseHolderPacket)responseHolderPacket), runnable);
    }

    /**
     * Keeps one location marker per friend in Cache. An update that names the same kind and
     * position as the friend's current marker removes that marker. Any other update adds a new
     * marker of the kind the location type selects.
     */
    private void handleBlockUpdate(LocationUpdatePacket locationUpdatePacket) {
        // Location updates about the local user are ignored.
        if (locationUpdatePacket.getEntityId() == Client.instance.getSession().getSelf().getProfile().getId()) {
            return;
        }
        LocationData locationData = locationUpdatePacket.getLocation();
        Friend friend = Client.instance.getSession().getFriends().getOrCreateFriend(locationUpdatePacket.getEntityId());
        friend.getDisplayName();
        // The friend's existing marker, if there is one, decides whether this update removes it or
        // adds a new marker.
        WorldMarker path = Cache.instance.find(friend);
        WorldMarker pathRenderer = null;
        if (locationData.getType() == LocationType.POSITION) {
            if (!assertionsDisabled && (locationData.getX() == null || locationData.getY() == null || locationData.getZ() == null)) {
                throw new AssertionError();
            }
            // A point marker at the same coordinates is removed, and no new marker is added.
            if (path instanceof NotificationRenderer && path.matches(locationData.getX(), locationData.getY(), locationData.getZ())) {
                path.dispose();
                return;
            }
            pathRenderer = new NotificationRenderer(friend, new double[]{locationData.getX(), locationData.getY(), locationData.getZ()});
        } else if (locationData.getType() == LocationType.BLOCK) {
            if (!assertionsDisabled && (locationData.getBlockX() == null || locationData.getBlockY() == null || locationData.getBlockZ() == null)) {
                throw new AssertionError();
            }
            if (path instanceof BoundingBoxRenderer) {
                double[] dArray = path.toArray();
                // Block coordinates are compared as whole numbers. For example, an existing box at
                // (1, 64, -3) and an update to block (1, 64, -3) remove the box, while (1, 65, -3)
                // adds a new one.
                if (dArray[0] == (double)locationData.getBlockX().intValue() && dArray[1] == (double)locationData.getBlockY().intValue() && dArray[2] == (double)locationData.getBlockZ().intValue()) {
                    path.dispose();
                    return;
                }
            }
            pathRenderer = new BoundingBoxRenderer(friend, new double[]{locationData.getBlockX().intValue(), locationData.getBlockY().intValue(), locationData.getBlockZ().intValue()});
        } else if (locationData.getType() == LocationType.ENTITY) {
            if (!assertionsDisabled && (locationData.getKind() == null || locationData.getX() == null || locationData.getY() == null || locationData.getZ() == null)) {
                throw new AssertionError();
            }
            // An entity location that points at the local user adds no marker.
            if (locationData.getEntityId().longValue() == Client.instance.getSession().getSelf().getProfile().getId()) {
                return;
            }
            if (path instanceof TrackedTarget && path.matches(locationData.getX(), locationData.getY(), locationData.getZ())) {
                path.dispose();
                return;
            }
            pathRenderer = new TrackedTarget(friend, locationData.getEntityId(), locationData.getKind().intValue(), new double[]{locationData.getX().doubleValue(), locationData.getY().doubleValue(), locationData.getZ().doubleValue()});
        }
        // Reached only when the update did not match the friend's existing marker of the same
        // kind.
        Cache.instance.add(pathRenderer);
    }

    public void requestSessionError(GroupMember groupMember, String string, Consumer consumer) {
        this.sendRequest(new SessionErrorPacket(groupMember, string), responsePacket -> ClientConnectionHandler.handleSessionResult(consumer, (ResponsePacket)responsePacket));
    }

    /**
     * The data is applied before the refresh, so the refresh reads the new data.
     */
    private void handleProfileData(ProfileDataPacket profileDataPacket) {
        AppState.instance.applyData(profileDataPacket.getData());
        AppState.instance.refresh();
    }

    /**
     * Only makes sure a friend entry exists for the id.
     */
    private void handleUserRemove(UserRemovePacket userRemovePacket) {
        Client.instance.getSession().getFriends().getOrCreateFriend(userRemovePacket.getUserId());
    }

    private void handleUserId(UserIdPacket userIdPacket) {
        ListenerRegistry.instance.getListeners(new UserIdEvent(this, userIdPacket.getUserId()));
    }

    private static Friend wrapUserTask(GroupMember groupMember) {
        return new Friend(groupMember);
    }

    private void handleLogin(LoginPacket loginPacket) {
        ListenerRegistry.instance.getListeners(new LoginEvent(this, loginPacket.getTimestamp(), loginPacket.getUuid(), loginPacket.getUsername()));
    }

    public void sendBlockPosition(long l, int n, int n2, int n3) {
        this.sendPacket(new UserBlockPosition(l, n, n2, n3));
    }

    /**
     * Callback for the friend-list request from setAuthenticated. Settings are sent before
     * PartyRoster is raised with the friends and both request lists.
     */
    private void handleFriendList(FriendListPacket friendListPacket) {
        this.sendSettings();
        ListenerRegistry.instance.getListeners(new PartyRoster(this, friendListPacket.getFriends(), friendListPacket.getIncomingRequests(), friendListPacket.getOutgoingRequests()));
    }

    private void handleProfileName(ProfileNamePacket profileNamePacket) {
        ListenerRegistry.instance.getListeners(new ProfileNameEvent(this, profileNamePacket.getUserId(), profileNamePacket.getKey()));
    }

    /** A name-change reply as UsernameChangePanel reads it: an ApiResponse that is also an ApiResult. */
    private static class NameChangeResponse extends ApiResponse implements ApiResult {
        /**
         * Kept so that getStatus and getRemainingMillis read the original reply.
         */
        private final StatusResultPacket packet;

        NameChangeResponse(StatusResultPacket packet) {
            // The success flag is true only for SUCCESSFUL, and the reply text becomes the
            // message.
            super(packet.getResult() == StatusCode.SUCCESSFUL, packet.getText(), null);
            this.packet = packet;
        }

        @Override
        public ResultCode getStatus() {
            // Maps the status constant to ResultCode by name; valueOf throws
            // IllegalArgumentException if that name is missing.
            return ResultCode.valueOf(this.packet.getResult().name());
        }

        @Override
        public long getRemainingMillis() {
            return this.packet.getRemainingMillis();
        }
    }
}
