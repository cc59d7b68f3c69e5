/**
 * A pending friend request.
 */
public class ActiveCachedHolder extends CachedHolder {
    public ActiveCachedHolder(Friend cache, long sourceId) {
        super(cache, sourceId);
    }
}
