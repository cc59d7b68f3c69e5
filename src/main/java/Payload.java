/**
 * What is sent to one of the licence server's stores: the store and the content.
 */
public class Payload {
    private final StoreKey type;
    private final Object content;

    public Payload(StoreKey type, Object content) {
        this.type = type;
        this.content = content;
    }

    public StoreKey getType() {
        return this.type;
    }

    public Object getContent() {
        return this.content;
    }
}
