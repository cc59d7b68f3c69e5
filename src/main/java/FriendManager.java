import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.awt.Color;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class FriendManager {

    private static int counter;
    private final Set friends = new HashSet();
    public BooleanSetting allowAdd = BooleanSetting.create(this, Strings.get(5153), true);
    public BooleanSetting visible = BooleanSetting.create(this, Strings.get(5154), true);
    public BooleanSetting enabled;
    public BooleanSetting highlight;
    public ColorSetting color;

    /**
     * Returns true whenever allowAdd is on, whether or not a matching friend exists.
     */
    public boolean tryFindFriend(String nameOrId) {
        if (!allowAdd.getValue()) {
            return false;
        }

        findFriendByName(nameOrId);
        return true;
    }

    /**
     * Also removes the entry from the inventory panel and refreshes every entity.
     */
    public void removeFriend(EnemyEntry notAllowed) {
        friends.remove(notAllowed);
        ModuleRegistry.inventoryPanel.remove(notAllowed);
        refreshFriends();
    }

    public void clearFriends() {
        getFriends().clear();
        ModuleRegistry.inventoryPanel.cache.getData().getEntries().clear();
    }

    public void refreshFriends() {
        // With no entities loaded there is nothing to refresh.
        if (GameAccess.getEntityList().isEmpty()) {
            return;
        }

        for (Object mcEntity : GameAccess.getEntityList().getEntities()) {
            (new Entity2(mcEntity)).update();
        }

    }

    public EnemyEntry getFriendByName(String nameOrId) {
        return lookupFriend(nameOrId, true);
    }

    public boolean isFriend(NamedEntity entity) {
        EnemyEntry notAllowed = this.getFriendByName(entity.getCustomName());
        return notAllowed.isEnabled();
    }

    public boolean isNameAllowed(NamedEntity entity) {
        return tryFindFriend(entity.getCustomName());
    }

    public FriendManager() {
        enabled = BooleanSetting.createParsed(this, Strings.get(5155), false, Strings.get(5156));
        highlight = BooleanSetting.createParsed(this, Strings.get(5157), true, Strings.get(5158));
        color = ColorSetting.fromColor(this, Strings.get(5159), new Color(244, 66, 66));
        Listener2 listener = ((Events) enabled.getWidget()).getEventBus().createListener();
        ((Events) enabled.getWidget()).getEventBus().addListener(new SettingsChangeHandler(this, listener));
    }

    /**
     * An empty array leaves the current friends untouched. A non-empty one replaces them all, and
     * elements that are not objects are skipped.
     */
    public void loadFriends(JsonArray array) {
        if (array.size() == 0) {
            return;
        }

        clearFriends();
        for (int i = 0; i < array.size(); ++i) {
            JsonElement element = array.get(i);
            if (element.isJsonObject() && !element.isJsonNull()) {
                replaceFriend(EnemyEntry.fromJson(element.getAsJsonObject()));
            }
        }

        ((TogglePanel) ModuleScreen.getModule(TogglePanel.class)).buildItems();
    }

    public Set getFriends() {
        return friends;
    }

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
     * Returns the first case-insensitive name match in HashSet iteration order, or null when none
     * matches.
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

    public void removeDisabledFriend() {
        // Each missing step (no crosshair target, no entity, or entity without the flag) ends the
        // call without changes.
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

    public EnemyEntry lookupFriend(String nameOrId, boolean flag) {
        if (!allowAdd.getValue()) {

        }
        findFriendByName(nameOrId);
        return null;

    }

    public static void setCounter(int newCounter) {
        counter = newCounter;
    }

    public void replaceFriend(EnemyEntry friend) {
        // Any entry with the same name, ignoring case, is removed first, so the set holds one
        // entry per name. When there is none, removing null from the HashSet does nothing.
        EnemyEntry disabledFriend = this.findFriendByName(friend.getName());
        friends.remove(disabledFriend);
        friends.add(friend);
        ModuleRegistry.inventoryPanel.add(friend);
        refreshFriends();
    }
}
