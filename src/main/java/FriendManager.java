/*
 * Keeps a set of EnemyEntry records, matched by name without regard to case, and mirrors each one
 * as a track on the inventory panel. It also holds settings, many of whose fields are aliases for
 * the same object. Entries go in through replaceFriend, which drops any entry with the same name
 * first. Adding or removing an entry re-updates the loaded entities. loadFriends and saveFriends
 * move the set to and from a Gson JsonArray, and every lookup is a linear scan by name.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.awt.Color;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class FriendManager {

    /**
     * Static value shared across instances and written only through setCounter, which initCounter
     * calls.
     */
    private static int counter;
    /**
     * Raw HashSet of EnemyEntry. getEntries, getEnemyList and getFriends all return this same live
     * set, so callers that change it change the manager's state.
     */
    private final Set friends = new HashSet();
    /**
     * When false, tryFindFriend returns false. lookupFriend reads it, but its result does not
     * depend on it.
     */
    public BooleanSetting allowAdd = BooleanSetting.create(this, Strings.get(5153), true);
    public BooleanSetting visible = BooleanSetting.create(this, Strings.get(5154), true);
    /**
     * Assigned in the constructor; enabledSetting, enemyEnabled and secondaryToggle end up
     * referring to this same object.
     */
    public BooleanSetting enabled;
    public BooleanSetting highlight;
    public ColorSetting color;
    public BooleanSetting enabledSetting;
    public BooleanSetting enemyEnabled;
    public BooleanSetting useEnemyColor;
    public BooleanSetting highlightEnemies;
    public ColorSetting colorSetting;
    public ColorSetting enemyColor;
    public ColorSetting primaryColor;
    public BooleanSetting primaryToggle;
    public BooleanSetting secondaryToggle;
    public BooleanSetting groupToggle;
    public BooleanSetting groupOption;
    /**
     * Same object as visible, not a separate setting.
     */
    public final BooleanSetting showNicknames = visible;
    public final BooleanSetting friendSetting = BooleanSetting.create(this, "Show friends", true);
    public final BooleanSetting enemySetting = BooleanSetting.create(this, "Show enemies", true);
    public final BooleanSetting hostSetting = BooleanSetting.create(this, "Show host", true);
    public final BooleanSetting spectatorSetting = BooleanSetting.create(this, "Show spectators", false);
    public final BooleanSetting streamerSetting = BooleanSetting.create(this, "Show streamers", true);
    /**
     * track1 to track5 are aliases of the five "Show ..." settings just above, in the same order.
     */
    public final BooleanSetting track1 = friendSetting;
    public final BooleanSetting track2 = enemySetting;
    public final BooleanSetting track3 = hostSetting;
    public final BooleanSetting track4 = spectatorSetting;
    public final BooleanSetting track5 = streamerSetting;

    /**
     * Returns false only when allowAdd is off. Otherwise it runs a lookup, throws the result away
     * and returns true, whether or not the name is in the set.
     */
    public boolean tryFindFriend(String nameOrId) {
        if (!allowAdd.getValue()) {
            return false;
        }

        findFriendByName(nameOrId);
        return true;
    }

    /**
     * Takes the entry out of the set and off the inventory panel, then refreshes the entities so
     * they drop any state tied to it.
     */
    public void removeFriend(EnemyEntry notAllowed) {
        friends.remove(notAllowed);
        ModuleRegistry.inventoryPanel.removeTrack(notAllowed);
        refreshFriends();
    }

    /**
     * Removes each panel track before emptying the set, while the entries can still be iterated;
     * no entity refresh follows.
     */
    public void clearFriends() {
        for (Object friend : getFriends()) {
            ModuleRegistry.inventoryPanel.removeTrack((EnemyEntry) friend);
        }
        getFriends().clear();
    }

    /**
     * With no entities loaded this returns at once. Otherwise it wraps each raw entity in a new
     * Entity2 and calls update on it.
     */
    public void refreshFriends() {
        if (GameAccess.getEntityList().isEmpty()) {
            return;
        }

        for (Object mcEntity : GameAccess.getEntityList().getEntities()) {
            (new Entity2(mcEntity)).update();
        }

    }

    /**
     * Passes true as the flag, but lookupFriend's result ignores it.
     */
    public EnemyEntry getFriendByName(String nameOrId) {
        return lookupFriend(nameOrId, true);
    }

    /**
     * add and post behave the same: both go through replaceFriend.
     */
    public void add(EnemyEntry entry) {
        replaceFriend(entry);
    }

    public void post(EnemyEntry entry) {
        replaceFriend(entry);
    }

    public Set getEntries() {
        return friends;
    }

    public Set getEnemyList() {
        return friends;
    }

    /**
     * True only when an entry with that name exists and is enabled; unknown names give false.
     */
    public boolean isEnemy(String name) {
        EnemyEntry entry = findFriendByName(name);
        return entry != null && entry.isEnabled();
    }

    /**
     * A null holder or one with no value gives false before any name is read.
     */
    public boolean isEnemyEntity(ValueHolder2 entity) {
        return entity != null && entity.isPresent() && isEnemy(new EntityProxy(entity.getValue()).getCustomName());
    }

    /**
     * Same test as isEnemy: the entity's custom name must match an enabled entry.
     */
    public boolean isFriend(EntityProxy entity) {
        EnemyEntry notAllowed = this.getFriendByName(entity.getCustomName());
        return notAllowed != null && notAllowed.isEnabled();
    }

    /**
     * The result depends only on allowAdd, not on whether the name is in the set.
     */
    public boolean isNameAllowed(EntityProxy entity) {
        return tryFindFriend(entity.getCustomName());
    }

    public FriendManager() {
        enabled = BooleanSetting.createParsed(this, Strings.get(5155), false, Strings.get(5156));
        highlight = BooleanSetting.createParsed(this, Strings.get(5157), true, Strings.get(5158));
        color = ColorSetting.fromColor(this, Strings.get(5159), new Color(244, 66, 66));
        // Chained assignment: all three fields point at the one enabled setting, so a change
        // through any of them is seen through all.
        enabledSetting = enemyEnabled = enabled;
        useEnemyColor = highlightEnemies = highlight;
        colorSetting = enemyColor = primaryColor = color;
        primaryToggle = allowAdd;
        secondaryToggle = enabled;
        groupToggle = visible;
        groupOption = highlight;
        // The handler is registered only on enabled, so its aliases trigger it too, since they are
        // the same object.
        enabled.addCallback(new SettingsChangeHandler(this));
    }

    /**
     * An empty array returns early and leaves the current set untouched. Otherwise the set is
     * cleared first and then filled.
     */
    public void loadFriends(JsonArray array) {
        if (array.size() == 0) {
            return;
        }

        clearFriends();
        for (int i = 0; i < array.size(); ++i) {
            JsonElement element = array.get(i);
            // Only object elements are parsed; primitives, arrays and JSON nulls are skipped. A
            // later element whose name matches an earlier one, ignoring case, replaces it through
            // replaceFriend.
            if (element.isJsonObject() && !element.isJsonNull()) {
                replaceFriend(EnemyEntry.fromJson(element.getAsJsonObject()));
            }
        }

        ((TogglePanel) ModuleScreen.getModule(TogglePanel.class)).buildItems();
    }

    public Set getFriends() {
        return friends;
    }

    /**
     * Writes each entry's toJson in HashSet iteration order, which need not match the order the
     * entries were added.
     */
    public JsonArray saveFriends() {
        JsonArray array = new JsonArray();
        Iterator<EnemyEntry> iterator = getFriends().iterator();

        while (iterator.hasNext()) {
            EnemyEntry friend = iterator.next();
            array.add(friend.toJson());
        }

        return array;
    }

    /**
     * Walks the set and returns the first entry whose name equals nameOrId ignoring case, or null
     * when none matches. A null argument never matches, because equalsIgnoreCase returns false for
     * null.
     */
    public EnemyEntry findFriendByName(String nameOrId) {
        Iterator<EnemyEntry> iterator = friends.iterator();

        EnemyEntry friend;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            friend = iterator.next();
        } while (!friend.getName().equalsIgnoreCase(nameOrId));

        return friend;
    }

    public static int getCounter() {
        return counter;
    }

    static void initCounter() {
        setCounter(77);
    }

    /**
     * Stops at the first missing piece: no crosshair target, an empty entity, or an entity without
     * EntityFlag.flag. Only then does it read the custom name and remove the matching entry.
     */
    public void removeDisabledFriend() {
        DataHolder crosshairTarget = GameAccess.getCrosshairTarget();
        if (crosshairTarget.isEmpty()) {
            return;
        }
        EntityProxy entity = crosshairTarget.getBlock();
        if (entity.isEmpty()) {
            return;
        }

        if (!entity.isInstanceOf(EntityFlag.flag)) {
            return;
        }
        LayoutProxy card = new LayoutProxy(entity);
        String customName = card.getCustomName();
        EnemyEntry friend = findFriendByName(customName);
        removeFriend(friend);
    }

    /**
     * The result always comes straight from findFriendByName; neither flag nor allowAdd changes
     * what is returned.
     */
    public EnemyEntry lookupFriend(String nameOrId, boolean flag) {
        if (!allowAdd.getValue()) {

        }
        return findFriendByName(nameOrId);

    }

    public static void setCounter(int newCounter) {
        counter = newCounter;
    }

    /**
     * Removing any same-name entry before adding keeps one entry per name, ignoring case. For
     * example, adding "steve" while "Steve" is stored drops "Steve". If nothing matches, null is
     * removed, which leaves a HashSet unchanged.
     */
    public void replaceFriend(EnemyEntry friend) {
        EnemyEntry disabledFriend = this.findFriendByName(friend.getName());
        friends.remove(disabledFriend);
        friends.add(friend);
        ModuleRegistry.inventoryPanel.addTrack(friend);
        refreshFriends();
    }
}
