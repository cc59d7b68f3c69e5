// Stands in for the client's social server, which is not rebuilt: netty on localhost speaking the
// client's own packet classes, PacketRegistry ids and VarInt frames. Users, friends, friend
// requests, groups and messages live in memory. Each tracked request is answered with its UUID;
// fire-and-forget packets are read and dropped, but for the user's game server, which is relayed,
// and the user's change of world, which is answered.
// What one user does is pushed to the other connected users it concerns.
// Run: java -cp <classpath> StubSocialServer [port] (default 25500); tests start it on port 0.
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class StubSocialServer {
    /** The version the client's probe sends. */
    static final int PROTOCOL_VERSION = 6;
    static final int GROUP_SIZE = 8;
    static final int PINGS = 3;
    static final long PING_REFILL_NANOS = 10_000_000_000L;
    static final long RENAME_COOLDOWN_MILLIS = 60_000L;

    // One thread accepts and serves every channel, so the state below needs no locks.
    private final EventLoopGroup loop = new NioEventLoopGroup(1);
    private final Map<Long, User> users = new HashMap<>();
    private final List<PeerRequest> requests = new ArrayList<>();
    private final List<Party> parties = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private Channel listener;
    private long nextId = 1;

    public static void main(String[] args) {
        StubSocialServer server = new StubSocialServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 25500);
        System.out.println("Stand-in social server listening on localhost:" + server.getPort());
        server.listener.closeFuture().syncUninterruptibly();
    }

    public StubSocialServer start(int port) {
        this.listener = new ServerBootstrap().group(this.loop).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel channel) {
                channel.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new VarIntLengthEncoder(), new PacketCodec(), new Session());
            }
        }).bind("localhost", port).syncUninterruptibly().channel();
        return this;
    }

    public int getPort() {
        return ((InetSocketAddress)this.listener.localAddress()).getPort();
    }

    public void stop() {
        this.loop.shutdownGracefully().syncUninterruptibly();
    }

    private static class User {
        final long id;
        final UUID account;
        final Set<Long> friends = new HashSet<>();
        String name;
        Channel channel;
        String server;
        long renamed;
        int pings = PINGS;
        long pingTime = System.nanoTime();

        User(long id, UUID account) {
            this.id = id;
            this.account = account;
        }
    }

    private static class Party {
        final long id;
        final List<User> members = new ArrayList<>();
        final Set<Long> invited = new HashSet<>();
        User owner;

        Party(long id, User owner) {
            this.id = id;
            this.owner = owner;
            this.members.add(owner);
        }
    }

    /** One connection; its user is set by a successful login. */
    private class Session extends SimpleChannelInboundHandler<Packet2> {
        private User user;

        @Override
        protected void channelRead0(ChannelHandlerContext context, Packet2 packet) {
            Packet2 reply;
            if (packet instanceof VersionPacket) {
                VersionPacket version = (VersionPacket)packet;
                reply = new ResponseWrapperPacket(version, version.getProtocolVersion() == PROTOCOL_VERSION ? ResponseResult.SUPPORTED : ResponseResult.UNSUPPORTED);
            } else if (packet instanceof NoDataPacket) {
                reply = new EmptyResponsePacket((NoDataPacket)packet);
            } else if (packet instanceof LoginRequestPacket) {
                LoginRequestPacket login = (LoginRequestPacket)packet;
                this.user = login(context.channel(), login);
                reply = new LoginResultPacket(login, this.user != null ? LoginResultCode.SUCCESSFUL : LoginResultCode.FAILED, this.user != null ? member(this.user) : null);
            } else if (this.user == null) {
                context.close();
                return;
            } else {
                reply = answer(this.user, packet);
            }
            if (reply != null) {
                context.writeAndFlush(reply);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext context) {
            if (this.user != null && this.user.channel == context.channel()) {
                this.user.channel = null;
                this.user.server = null;
                pushTo(friendsOf(this.user), new FriendEventPacket(entry(this.user)));
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext context, Throwable cause) {
            context.close();
        }
    }

    private User login(Channel channel, LoginRequestPacket packet) {
        User user = null;
        for (User known : this.users.values()) {
            if (known.account.equals(packet.getAccountUuid())) {
                user = known;
            }
        }
        User named = byName(packet.getName());
        if (!validName(packet.getName()) || named != null && named != user) {
            return null;
        }
        if (user == null) {
            user = new User(this.nextId++, packet.getAccountUuid());
            this.users.put(user.id, user);
        }
        user.name = packet.getName();
        user.channel = channel;
        pushTo(friendsOf(user), new FriendEventPacket(entry(user)));
        return user;
    }

    /** The reply to a logged-in user's packet, null for the fire-and-forget ones. */
    private Packet2 answer(User user, Packet2 packet) {
        if (packet instanceof FriendListRequest) {
            List<Entity3> friends = new ArrayList<>();
            for (User friend : friendsOf(user)) {
                friends.add(entry(friend));
            }
            List<PeerRequest> incoming = new ArrayList<>();
            List<PeerRequest> outgoing = new ArrayList<>();
            for (PeerRequest request : this.requests) {
                if (request.getReceiver().getId() == user.id) {
                    incoming.add(request);
                } else if (request.getSender().getId() == user.id) {
                    outgoing.add(request);
                }
            }
            return new FriendListPacket((FriendListRequest)packet, friends, incoming, outgoing);
        }
        if (packet instanceof NamePacket) {
            NamePacket name = (NamePacket)packet;
            User target = byName(name.getName());
            PacketResponseCode code = requestFriend(user, target);
            return new FriendResponsePacket(name, code, code == PacketResponseCode.SENT ? findRequest(user, target) : null);
        }
        if (packet instanceof FriendPacket) {
            FriendPacket friend = (FriendPacket)packet;
            PacketResponseCode code = requestFriend(user, this.users.get(friend.getFriend().getId()));
            return new FriendResultPacket(friend, code == PacketResponseCode.SENT ? ResponseCode.SUCCESS : ResponseCode.FAILED);
        }
        if (packet instanceof AckPacket) {
            AckPacket ack = (AckPacket)packet;
            User sender = this.users.get(ack.getUserId());
            PeerRequest request = findRequest(sender, user);
            if (request == null) {
                return new FriendStatusPacket(ack, ack.getUserId(), FriendStatus.UNKNOWN);
            }
            this.requests.remove(request);
            if (!ack.isAccept()) {
                push(sender, new ListChangePacket(ListAction.REMOVE, user.id));
                return new FriendStatusPacket(ack, sender.id, FriendStatus.DECLINED);
            }
            user.friends.add(sender.id);
            sender.friends.add(user.id);
            push(sender, new FriendEventPacket(entry(user)));
            return new FriendStatusPacket(ack, sender.id, entry(sender));
        }
        if (packet instanceof FriendInvitePacket) {
            // A friend request to a player of a friend row, as FriendPacket from the player list.
            FriendInvitePacket invite = (FriendInvitePacket)packet;
            PacketResponseCode code = requestFriend(user, this.users.get(invite.getInvited().getId()));
            return new ResultPacket(invite, code == PacketResponseCode.SENT ? ResultCode.SUCCESS : ResultCode.FAILED);
        }
        if (packet instanceof InvitePacket) {
            // Ends a friendship.
            InvitePacket invite = (InvitePacket)packet;
            User friend = this.users.get(invite.getInviteId());
            boolean removed = friend != null && user.friends.remove(friend.id);
            if (removed) {
                friend.friends.remove(user.id);
                push(friend, new FriendRemovedPacket(member(user), user.id));
            }
            return new InviteResultPacket(invite, removed ? ResponseCode.SUCCESS : ResponseCode.FAILED);
        }
        if (packet instanceof GroupRequestPacket) {
            // Invites a user into the sender's group, which is made when the sender has none.
            GroupRequestPacket request = (GroupRequestPacket)packet;
            User invited = this.users.get(request.getUserId());
            Party party = partyOf(user);
            if (invited == null || invited.channel == null || invited == user || party != null && (party.owner != user || party.members.contains(invited))) {
                return new GroupResultPacket(request, GroupResultCode.FAILED);
            }
            if (party == null) {
                party = createParty(user);
            }
            party.invited.add(invited.id);
            FriendTransferPacket notice = new FriendTransferPacket(TransferState.SENT, member(user), member(invited));
            push(invited, notice);
            pushTo(othersIn(party, user), notice);
            return new GroupResultPacket(request, GroupResultCode.SUCCESS);
        }
        if (packet instanceof GroupAcceptPacket) {
            GroupAcceptPacket accept = (GroupAcceptPacket)packet;
            User leader = this.users.get(accept.getGroupLeaderId());
            // The invite names the group by its leader or, as GroupJoinPanel sends it, by the group's id.
            Party party = leader != null ? partyOf(leader) : this.parties.stream().filter(p -> p.id == accept.getGroupLeaderId()).findFirst().orElse(null);
            if (party == null || !party.invited.remove(user.id)) {
                return new GroupJoinResponsePacket(accept, GroupJoinResult.FAILED);
            }
            if (!accept.isAccepted()) {
                push(party.owner, new GroupInviteResultPacket(data(party), false));
                pushTo(othersIn(party, party.owner), new FriendTransferPacket(TransferState.DECLINED, null, member(user)));
                return new GroupJoinResponsePacket(accept, GroupJoinResult.SUCCESSFULLY_DECLINED);
            }
            if (party.members.size() >= GROUP_SIZE) {
                return new GroupJoinResponsePacket(accept, GroupJoinResult.GROUP_FULL);
            }
            leave(user);
            pushTo(othersIn(party, null), new UserJoinPacket(user.id, data(party)));
            party.members.add(user);
            push(party.owner, new GroupInviteResultPacket(data(party), true));
            return new GroupJoinResponsePacket(accept, data(party));
        }
        if (packet instanceof NoOpPacket) {
            // Leaves the group; when the owner leaves, the group is disbanded and the others put out.
            Party party = partyOf(user);
            if (party != null && party.owner == user) {
                this.parties.remove(party);
                pushTo(othersIn(party, user), new DisconnectPacket());
            }
            return new ResponsePacket3((NoOpPacket)packet, party != null && (party.owner == user || leave(user)) ? ResponseData.SUCCESS : ResponseData.FAILED);
        }
        if (packet instanceof SessionRequestPacket) {
            // A member (not the owner) leaves; the group goes on.
            Party party = partyOf(user);
            boolean member = party != null && party.owner != user && leave(user);
            return new ResponseHolderPacket((SessionRequestPacket)packet, member ? ResponseValue.SUCCESS : ResponseValue.FAILED);
        }
        if (packet instanceof EmptyPacket) {
            // Opens a group of one.
            boolean free = partyOf(user) == null;
            if (free) {
                createParty(user);
            }
            return new ChallengePacket((EmptyPacket)packet, free ? ChallengeResult.SUCCESS : ChallengeResult.FAILED);
        }
        if (packet instanceof RequestPacket) {
            // The owner puts a member out of the group.
            RequestPacket request = (RequestPacket)packet;
            Party party = partyOf(user);
            User member = this.users.get(request.getMemberId());
            boolean removed = party != null && party.owner == user && member != user && party.members.remove(member);
            if (removed) {
                push(member, new DisconnectPacket());
                pushTo(othersIn(party, null), new GroupEventPacket(data(party)));
            }
            return new ResponsePacket2(request, removed ? ResponseCode.SUCCESS : ResponseCode.FAILED);
        }
        if (packet instanceof UsernamePacket) {
            UsernamePacket rename = (UsernamePacket)packet;
            User named = byName(rename.getName());
            long now = System.currentTimeMillis();
            StatusCode code = !validName(rename.getName()) ? StatusCode.USERNAME_VALIDATION_FAILED
                : named != null && named != user ? StatusCode.USERNAME_TAKEN
                : now - user.renamed < RENAME_COOLDOWN_MILLIS ? StatusCode.COOLDOWN : StatusCode.SUCCESSFUL;
            if (code == StatusCode.SUCCESSFUL) {
                user.name = rename.getName();
                user.renamed = now;
                pushTo(concerned(user), new ProfileNamePacket(user.id, user.name));
            }
            return new StatusResultPacket(rename, code, rename.getName(), code == StatusCode.COOLDOWN ? user.renamed + RENAME_COOLDOWN_MILLIS - now : 0L);
        }
        if (packet instanceof MessagePacket) {
            MessagePacket message = (MessagePacket)packet;
            Party party = partyOf(user);
            if (party == null) {
                return new ErrorResponsePacket(message, ErrorStatus.FAILED);
            }
            this.messages.add(party.id + " " + user.name + ": " + message.getMessage());
            pushTo(othersIn(party, user), new GroupUpdatePacket(member(user), message.getMessage()));
            return new ErrorResponsePacket(message, message.getMessage());
        }
        if (packet instanceof SessionErrorPacket) {
            // A private message, to an online friend.
            SessionErrorPacket message = (SessionErrorPacket)packet;
            User receiver = this.users.get(message.getSessionId());
            if (receiver == null || receiver.channel == null || !user.friends.contains(receiver.id)) {
                return new ResponsePacket(message, ResponseCode2.FAILED);
            }
            this.messages.add(user.name + " > " + receiver.name + ": " + message.getMessage());
            push(receiver, new GroupUpdatePacket(member(user), message.getMessage()));
            return new ResponsePacket(message, message.getMessage());
        }
        if (packet instanceof RateLimitRequest) {
            // A bucket of PINGS location pings, one back every PING_REFILL_NANOS.
            RateLimitRequest ping = (RateLimitRequest)packet;
            long now = System.nanoTime();
            long refills = (now - user.pingTime) / PING_REFILL_NANOS;
            user.pings = (int)Math.min(PINGS, user.pings + refills);
            user.pingTime = user.pings == PINGS ? now : user.pingTime + refills * PING_REFILL_NANOS;
            boolean allowed = user.pings > 0;
            if (allowed) {
                --user.pings;
                pushTo(concerned(user), new LocationUpdatePacket(user.id, ping.getLocation()));
            }
            return new RateLimitPacket(ping, allowed, user.pings, PING_REFILL_NANOS - (now - user.pingTime));
        }
        if (packet instanceof UserListUpdatePacket && ((UserListUpdatePacket)packet).getAction() == UserListAction.CHANGED_WORLD) {
            // The user is in a world now: its own client ends the loading, the others forget what they saw of it.
            UserListUpdatePacket changed = new UserListUpdatePacket(UserListAction.CHANGED_WORLD, new long[]{user.id});
            push(user, changed);
            pushTo(concerned(user), changed);
        }
        if (packet instanceof UserStateMessage || packet instanceof ServerAddressPacket) {
            // The game server the user is on, as a header or as the bare address.
            UserHeader header = packet instanceof UserStateMessage ? ((UserStateMessage)packet).getHeader() : new UserHeader(((ServerAddressPacket)packet).getServerAddress());
            user.server = header.getServer();
            pushTo(friendsOf(user), new FriendStatePacket(member(user), header));
        }
        return null;
    }

    private PacketResponseCode requestFriend(User from, User to) {
        if (to == null || to == from) {
            return PacketResponseCode.USER_NOT_FOUND;
        }
        if (from.friends.contains(to.id)) {
            return PacketResponseCode.ALREADY_FRIENDS;
        }
        if (findRequest(from, to) != null || findRequest(to, from) != null) {
            return PacketResponseCode.ALREADY_SENT;
        }
        PeerRequest request = new PeerRequest(member(from), member(to), System.currentTimeMillis());
        this.requests.add(request);
        push(to, new FriendRequestPacket(request));
        return PacketResponseCode.SENT;
    }

    private PeerRequest findRequest(User from, User to) {
        for (PeerRequest request : this.requests) {
            if (from != null && to != null && request.getSender().getId() == from.id && request.getReceiver().getId() == to.id) {
                return request;
            }
        }
        return null;
    }

    private boolean leave(User user) {
        Party party = partyOf(user);
        if (party == null) {
            return false;
        }
        party.members.remove(user);
        if (party.members.isEmpty()) {
            this.parties.remove(party);
            return true;
        }
        if (party.owner == user) {
            party.owner = party.members.get(0);
            pushTo(party.members, new GroupLeaderMessage(member(party.owner)));
        }
        pushTo(party.members, new GroupEventPacket(data(party)));
        return true;
    }

    private Party createParty(User owner) {
        Party party = new Party(this.nextId++, owner);
        this.parties.add(party);
        return party;
    }

    private Party partyOf(User user) {
        for (Party party : this.parties) {
            if (party.members.contains(user)) {
                return party;
            }
        }
        return null;
    }

    private User byName(String name) {
        for (User user : this.users.values()) {
            if (user.name.equalsIgnoreCase(name)) {
                return user;
            }
        }
        return null;
    }

    private static boolean validName(String name) {
        return name != null && name.matches("[A-Za-z0-9_]{3,16}");
    }

    private List<User> friendsOf(User user) {
        List<User> friends = new ArrayList<>();
        for (long id : user.friends) {
            friends.add(this.users.get(id));
        }
        return friends;
    }

    private static List<User> othersIn(Party party, User except) {
        List<User> others = new ArrayList<>(party.members);
        others.remove(except);
        return others;
    }

    /** The user's friends and group members, each once. */
    private Set<User> concerned(User user) {
        Set<User> concerned = new LinkedHashSet<>(friendsOf(user));
        Party party = partyOf(user);
        if (party != null) {
            concerned.addAll(othersIn(party, user));
        }
        return concerned;
    }

    private static GroupMember member(User user) {
        return new GroupMember(user.id, user.name);
    }

    private static Entity3 entry(User user) {
        return new Entity3(member(user), user.channel != null, user.server);
    }

    private static PartyData data(Party party) {
        List<GroupMember> members = new ArrayList<>();
        for (User member : party.members) {
            members.add(member(member));
        }
        return new PartyData(party.id, member(party.owner), members);
    }

    private static void push(User user, Packet2 packet) {
        if (user != null && user.channel != null) {
            user.channel.writeAndFlush(packet);
        }
    }

    private static void pushTo(Iterable<User> users, Packet2 packet) {
        for (User user : users) {
            push(user, packet);
        }
    }
}
