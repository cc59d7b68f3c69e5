import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the client knows of the users in the player's world: which users are loaded, whether the
 * world is still loading, and the game's players by name.
 */
public class SocialWorld {

    private final Set<Long> loaded = ConcurrentHashMap.newKeySet();
    private volatile boolean loading = true;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setLoaded(boolean loaded) {
        this.loading = !loaded;
    }

    /** The user changed: the client asks the server for it again. */
    public void markDirty(long userId) {
        loaded.add(userId);
        ClientServices services = ClientServices.getInstance();
        if (services != null) {
            services.getConnection().requestEntities(new long[]{userId});
        }
    }

    public void unloadEntity(long userId) {
        loaded.remove(userId);
    }

    public void clear() {
        loaded.clear();
        loading = true;
    }

    /** The local user, null while logged out. */
    public Friend getLevel() {
        SocialSession session = Client.instance.getSession();
        return session == null ? null : session.getSelf();
    }

    public SocialWorld getLocalPlayer() {
        return this;
    }

    public Friend getFriend() {
        return getLevel();
    }

    public SocialWorld getPlayers() {
        return this;
    }

    /** The game's player of that name; an empty holder when none is. */
    public PlayerEntity getByName(String name) {
        HostWorld world = HostGame.get().world;
        if (world != null) {
            for (HostPlayer player : world.getPlayers()) {
                if (player.name != null && player.name.equals(name)) {
                    return new PlayerEntity(player);
                }
            }
        }
        return new PlayerEntity(null);
    }
}
