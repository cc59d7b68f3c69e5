/**
 * The stores the licence server keeps for a client; the id names the store in its URL.
 */
public enum StoreKey {
    ONLINE;

    public int getId() {
        return this.ordinal();
    }
}
