import java.util.UUID;

import org.jetbrains.annotations.Nullable;

/**
 * The client's view of another user: the server profile (id and display name), the game
 * identity the user plays under (alias and UUID), presence, the server the user is on (the note)
 * and the local flags the friend list keeps for the user.
 */
public class Friend {
    private GroupMember profile;
    @Nullable
    private String alias;
    @Nullable
    private UUID uuid;
    @Nullable
    private String note;
    private PresenceStatus status = PresenceStatus.OFFLINE;
    private boolean enabled = true;
    private boolean hidden;
    private boolean selected;
    private boolean notifyOnChange;
    private int worldId;

    public Friend(GroupMember profile) {
        this.profile = profile;
    }

    public GroupMember getProfile() {
        return this.profile;
    }

    /**
     * Takes the profile the server gave the local user at login.
     */
    public void setUser(GroupMember user) {
        this.profile = user;
    }

    public void setDisplayName(String displayName) {
        this.profile = new GroupMember(this.profile.getId(), displayName);
    }

    public long getId() {
        return this.profile.getId();
    }

    /**
     * The server display name, else the game alias, else the id.
     */
    public String getDisplayName() {
        if (this.profile.getDisplayName() != null) {
            return this.profile.getDisplayName();
        }
        return this.alias != null ? this.alias : String.valueOf(this.profile.getId());
    }

    public String getName() {
        return this.getDisplayName();
    }

    /**
     * The game name the user plays under; the display name until the game identity is known.
     */
    public String getAlias() {
        return this.alias != null ? this.alias : this.getDisplayName();
    }

    @Nullable
    public UUID getUuid() {
        return this.uuid;
    }

    public void setIdentity(UUID uuid, String alias) {
        this.uuid = uuid;
        this.alias = alias;
    }

    @Nullable
    public String getNote() {
        return this.note;
    }

    public void setNote(@Nullable String note) {
        this.note = note;
    }

    public PresenceStatus getStatus() {
        return this.status;
    }

    public PresenceStatus getOnlineStatus() {
        return this.status;
    }

    public Presence getPresence() {
        return Presence.valueOf(this.status.name());
    }

    public void setStatus(PresenceStatus status) {
        this.status = status;
    }

    /**
     * The presence line under the name: the server the user is on, else the presence.
     */
    public String getStatus4() {
        return this.note != null ? this.note : this.status.name();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isNotifyOnChange() {
        return this.notifyOnChange;
    }

    public Boolean getFlag() {
        return this.notifyOnChange;
    }

    public void setFlag(Boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    public int getWorldId() {
        return this.worldId;
    }

    /**
     * The entry for the server list: the server the user is on, labelled with the user's name.
     */
    public UserSession getListEntry() {
        return new UserSession(this.note, this.getDisplayName());
    }
}
