import java.awt.Color;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The player's friends by name (FriendEntry2: name and nickname), with the settings that colour
 * them.
 */
public class Friends {

    private final Set<AbstractEntry> entries = new LinkedHashSet<>();
    public final BooleanSetting enabledSetting = BooleanSetting.create(this, "Friends", true);
    public final BooleanSetting useFriendColor = BooleanSetting.create(this, "Friend colour", true);
    public final ColorSetting friendColor = ColorSetting.fromColor(this, "Friend colour value", new Color(85, 255, 255));
    public final BooleanSetting highlightFriends = useFriendColor;
    public final BooleanSetting friendEnabled = enabledSetting;
    public final BooleanSetting showNicknames = BooleanSetting.create(this, "Nicknames", true);
    public final BooleanSetting allowAdd = BooleanSetting.create(this, "Add friends", true);
    public final ColorSetting hueStrip = friendColor;
    public final ColorSetting icons = friendColor;
    public final BooleanSetting firstIcon = allowAdd;
    public final BooleanSetting thirdIcon = showNicknames;
    public final BooleanSetting primaryIcon = enabledSetting;
    public final BooleanSetting secondaryIcon = useFriendColor;

    /** One entry per name, ignoring case: a new entry replaces the old one. */
    public void add(AbstractEntry entry) {
        if (!allowAdd.getValue()) {
            return;
        }
        AbstractEntry old = getFriend(entry.getName(), true);
        if (old != null) {
            entries.remove(old);
        }
        entries.add(entry);
    }

    public void addFriend(Friend friend) {
        add(new FriendEntry2(friend.getName(), friend.getAlias()));
    }

    public Set<AbstractEntry> getEntries() {
        return entries;
    }

    /** The entry of that name, ignoring case; disabled entries only when asked for. */
    public AbstractEntry getFriend(String name, boolean includeDisabled) {
        for (AbstractEntry entry : entries) {
            if (entry.getName().equalsIgnoreCase(name) && (includeDisabled || entry.isEnabled())) {
                return entry;
            }
        }
        return null;
    }

    public boolean isFriend(String name) {
        return name != null && getFriend(name, false) != null;
    }

    public boolean isFriendEntity(ValueHolder2 entity) {
        return entity != null && entity.isPresent() && isFriend(new EntityProxy(entity.getValue()).getCustomName());
    }

    public boolean isTeammate(ValueHolder2 entity) {
        return isFriendEntity(entity);
    }

    /** True for a friend while friends are on: the ESP leaves those out when told to. */
    public boolean passesFilter(ValueHolder2 entity) {
        return enabledSetting.getValue() && isFriendEntity(entity);
    }

    public Friends getTranslations() {
        return this;
    }

    /** Shows each enabled friend's name in the text under its display name. */
    public String translate(String text) {
        if (text == null || !enabledSetting.getValue()) {
            return text;
        }
        String result = text;
        for (AbstractEntry entry : entries) {
            if (entry.isEnabled() && !entry.getName().isEmpty()) {
                result = result.replace(entry.getName(), entry.getDisplayName());
            }
        }
        return result;
    }

    public void save() {
        Client.instance.save();
    }
}
