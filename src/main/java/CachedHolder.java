/**
 * A pending request from another user: the user's Friend entry and the id the request came from.
 */
public abstract class CachedHolder {
    private final Friend cache;
    private final long sourceId;

    protected CachedHolder(Friend cache, long sourceId) {
        this.cache = cache;
        this.sourceId = sourceId;
    }

    public Friend getCache() {
        return this.cache;
    }

    public long getSourceId() {
        return this.sourceId;
    }
}
