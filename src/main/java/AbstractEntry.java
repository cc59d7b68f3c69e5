import com.google.gson.JsonObject;

/**
 * A person in the client's lists, switched on or off. A subclass gives its name through
 * getName or getUsername (each falls back on the other), and its JSON form.
 */
public abstract class AbstractEntry {
    private boolean enabled = true;

    public abstract JsonObject toJson();

    public String getName() {
        return this.getUsername();
    }

    public String getUsername() {
        return this.getName();
    }

    public String getNickname() {
        return this.getName();
    }

    /**
     * The nickname when there is one, else the name.
     */
    public String getDisplayName() {
        String nickname = this.getNickname();
        return nickname != null && !nickname.isEmpty() ? nickname : this.getName();
    }

    public String getAlias() {
        return this.getDisplayName();
    }

    public String getTitle() {
        return this.getDisplayName();
    }

    public String getDefaultName() {
        return this.getName();
    }

    public String getAccountName() {
        return this.getUsername();
    }

    public String getStatus() {
        return this.isEnabled() ? "on" : "off";
    }

    public boolean isPremium() {
        return false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabledState(boolean enabled) {
        this.setEnabled(enabled);
    }

    public void setToggled(boolean toggled) {
        this.setEnabled(toggled);
    }

    public boolean isToggled() {
        return this.isEnabled();
    }

    public boolean isActive() {
        return this.isEnabled();
    }

    public Boolean getCurrentValue() {
        return this.isEnabled();
    }

    /**
     * Reads the entry from its JSON form; an entry with no JSON form gives null.
     */
    public FriendEntry2 parseResult(JsonObject json) {
        return null;
    }

    public FriendEntry2 readJson(JsonObject json) {
        return this.parseResult(json);
    }
}
