/**
 * A pending group invite.
 */
public class TradeRequest extends CachedHolder {
    public TradeRequest(Friend cache, long sourceId) {
        super(cache, sourceId);
    }
}
