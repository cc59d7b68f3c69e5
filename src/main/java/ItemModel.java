import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A social list: the local user's friends, pending and blocked users, or a group with its
 * members. Joining adds a user, leaving or blocking takes one out. It counts as loaded once it
 * holds anything.
 */
public class ItemModel {
    private final Friend owner;
    private final long item;
    private final List<Object> friends = new ArrayList<>();
    private final List<Object> pending = new ArrayList<>();
    private final List<Object> blocked = new ArrayList<>();
    private final List<Object> members = new ArrayList<>();
    private final List<Object> rows = new ArrayList<>();
    private final Map<Object, Object> settings = new LinkedHashMap<>();
    private boolean loaded;

    public ItemModel(Friend owner) {
        this.owner = owner;
        this.item = owner != null ? owner.getId() : 0L;
    }

    public ItemModel(PartyData group) {
        this.owner = group != null ? new Friend(group.getOwner()) : null;
        this.item = group != null ? group.getId() : 0L;
        if (group != null) {
            this.members.addAll(group.getMembers());
            this.loaded = true;
        }
    }

    public Friend getOwner() {
        return this.owner;
    }

    /**
     * The id of the group, or of the owner for a friend list.
     */
    public long getItem() {
        return this.item;
    }

    public List getFriends() {
        return this.friends;
    }

    public List getPending() {
        return this.pending;
    }

    public List getPendingUsers() {
        return this.pending;
    }

    public List getBlockedUsers() {
        return this.blocked;
    }

    public List getMembers() {
        return this.members;
    }

    public List getRows() {
        return this.rows;
    }

    public Map getSettings() {
        return this.settings;
    }

    public boolean isLoaded() {
        return this.loaded || !this.friends.isEmpty() || !this.pending.isEmpty() || !this.members.isEmpty();
    }

    public boolean isReady() {
        return this.isLoaded();
    }

    /**
     * The user joined: a member and a friend of the list.
     */
    public void addUser(Friend user) {
        if (!this.members.contains(user)) {
            this.members.add(user);
        }
        if (!this.friends.contains(user)) {
            this.friends.add(user);
        }
        this.pending.remove(user);
        this.loaded = true;
    }

    /**
     * The user left or was blocked: out of the members, friends and requests.
     */
    public void joinGame(Friend user) {
        this.members.remove(user);
        this.friends.remove(user);
        this.pending.remove(user);
        this.loaded = true;
    }
}
