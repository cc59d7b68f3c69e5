import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The logged-in user's state on the client's server: the user itself, the friends met so far by
 * id, the friend list, the current room and favourites. Client.getSession() is null until the
 * server accepts the login.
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

    public void setRoom(ItemModel room) {
        this.room = room;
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
