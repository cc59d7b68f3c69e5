import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * The logged-in user's state on the client's server: the user itself, the friends met so far by
 * id, the friend list, the current room and favourites. Client.getSession() is null until
 * AppState.connect() opens the link to log in, and again after logout.
 */
public class SocialSession {

    private final Friend self;
    private final Directory friends = new Directory();
    private final ItemModel friendList;
    private final Profiles favorites = new Profiles();
    private ItemModel room;

    public SocialSession(Friend self) {
        this.self = self;
        this.friendList = new ItemModel(self);
        this.room = new ItemModel(self);
    }

    public Friend getSelf() {
        return self;
    }

    public Friend getCurrentUser() {
        return self;
    }

    public Friend getLocalProfile() {
        return self;
    }

    public long getLocalUserId() {
        return self.getId();
    }

    public SocialSession getSocial() {
        return this;
    }

    public SocialSession getRelations() {
        return this;
    }

    public SocialSession getAccounts() {
        return this;
    }

    public ItemModel getFriendList() {
        return friendList;
    }

    public ItemModel getModel() {
        return friendList;
    }

    public ItemModel getCurrent() {
        return friendList;
    }

    /** Shows the session's current state on the home, party and friends screens. */
    public void refresh() {
        Client.instance.getScreens().refresh();
    }

    public Directory getFriends() {
        return friends;
    }

    public Directory getRequestTracker() {
        return friends;
    }

    public SocialWorld getWorld() {
        return Client.instance.getWorld();
    }

    /** The group the user is in; alone, a group of one. */
    public ItemModel getRoom() {
        return room;
    }

    public PlayerRegistry getInvites() {
        return Client.instance.getRoster();
    }

    public PlayerRegistry getGroups() {
        return Client.instance.getRoster();
    }

    public Profiles getFavorites() {
        return favorites;
    }

    public ScreenManager getOverlay() {
        return Client.instance.getScreens();
    }

    /**
     * The server's pushes and replies as the friend lists, the chat and the notifications show
     * them: the roster after the login, a friend coming online or going, a request, a new name, a
     * message.
     */
    static void listen(ListenerRegistry registry) {
        on(registry, PartyRoster.class, (session, e) -> {
            ((PartyRoster) e).getFriends().forEach(friend -> session.update((Entity3) friend));
            ((PartyRoster) e).getIncomingRequests().forEach(request -> session.request(((PeerRequest) request).getSender()));
        });
        on(registry, FriendUpdateEvent.class, (session, e) -> {
            Entity3 entry = ((FriendUpdateEvent) e).getFriend();
            Friend friend = session.known(entry.getUser());
            boolean cameOnline = entry.isOnline() && friend.getStatus() != PresenceStatus.ONLINE && session.friendList.getFriends().contains(friend);
            session.update(entry);
            if (cameOnline) {
                Client.instance.getChat().sendMessage(friend.getDisplayName(), "", LogLevel.FRIENDS_ONLINE, 4000L);
            }
        });
        on(registry, EntityHolder.class, (session, e) -> {
            if (((EntityHolder) e).getValue() instanceof Entity3) {
                session.update((Entity3) ((EntityHolder) e).getValue());
            }
        });
        on(registry, FriendRequestEvent.class, (session, e) -> {
            Friend friend = session.request(((FriendRequestEvent) e).getFriendRequest().getSender());
            Client.instance.getChat().sendMessage(friend.getDisplayName(), "", LogLevel.FRIENDS_NEW_REQUEST, 4000L);
        });
        on(registry, FriendEntryEvent.class, (session, e) -> session.friends.getOrCreateFriend(((FriendEntryEvent) e).getFriend().getId()).setNote(((FriendEntryEvent) e).getUserState().getServer()));
        on(registry, ProfileNameEvent.class, (session, e) -> session.friends.getOrCreateFriend(((ProfileNameEvent) e).getUserId()).setDisplayName(((ProfileNameEvent) e).getKey()));
        on(registry, GroupTextEvent.class, (session, e) -> {
            Friend friend = session.known(((GroupTextEvent) e).getGroup());
            Client.instance.getChat().addMessage(new ChatMessage(Level.INFO, friend.getDisplayName() + ": " + ((GroupTextEvent) e).getText()));
            Client.instance.getChat().sendMessage(friend.getDisplayName(), ((GroupTextEvent) e).getText(), LogLevel.FRIENDS_NEW_CHAT, 4000L);
        });
    }

    private static void on(ListenerRegistry registry, Class type, BiConsumer<SocialSession, Widget4> action) {
        registry.register(type, event -> {
            SocialSession session = Client.instance.getSession();
            if (session != null) {
                action.accept(session, (Widget4) event);
            }
        });
    }

    /** The one Friend of that user, with the name the server gave last. */
    private Friend known(GroupMember user) {
        Friend friend = friends.getOrCreateFriend(user.getId(), () -> new Friend(user));
        if (user.getDisplayName() != null) {
            friend.setDisplayName(user.getDisplayName());
        }
        return friend;
    }

    /** A friend as the server lists it: in the friend list, online or not, on its server. */
    private synchronized void update(Entity3 entry) {
        Friend friend = known(entry.getUser());
        friend.setStatus(entry.isOnline() ? PresenceStatus.ONLINE : PresenceStatus.OFFLINE);
        friend.setNote(entry.getServer());
        friendList.getPending().remove(friend);
        if (!friendList.getFriends().contains(friend)) {
            friendList.getFriends().add(friend);
        }
    }

    /** A friend request from that user, pending until it is answered. */
    private synchronized Friend request(GroupMember sender) {
        Friend friend = known(sender);
        if (!friendList.getPending().contains(friend)) {
            friendList.getPending().add(friend);
        }
        return friend;
    }

    /** Every user met on the server by id, each one Friend object however often it is met. */
    public class Directory {
        private final Map<Long, Friend> byId = new LinkedHashMap<>();

        public synchronized Friend getOrCreateFriend(long id, Supplier<Friend> create) {
            Friend friend = byId.get(id);
            if (friend == null) {
                friend = create.get();
                byId.put(id, friend);
            }
            return friend;
        }

        public synchronized Friend getOrCreateFriend(long id) {
            return getOrCreateFriend(id, () -> new Friend(new GroupMember(id, null)));
        }

        public synchronized boolean contains(Friend friend) {
            return friendList.getFriends().contains(friend);
        }

        public boolean isPending(Friend friend) {
            return friendList.getPending().contains(friend);
        }

        public synchronized List<FriendEntry> getEntries() {
            List<FriendEntry> list = new ArrayList<>();
            for (Object friend : friendList.getFriends()) {
                list.add(new FriendEntry((Friend) friend));
            }
            return list;
        }

        public synchronized void remove(FriendEntry entry) {
            friendList.getFriends().remove(entry.getUser());
        }
    }
}
