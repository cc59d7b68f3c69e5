import java.util.List;

/**
 * The friend list and the pending friend requests arrived.
 */
public class PartyRoster extends Widget4 {
    private final List friends;
    private final List incomingRequests;
    private final List outgoingRequests;

    public PartyRoster(Object source, List friends, List incomingRequests, List outgoingRequests) {
        super(source);
        this.friends = friends;
        this.incomingRequests = incomingRequests;
        this.outgoingRequests = outgoingRequests;
    }

    public List getFriends() {
        return this.friends;
    }

    public List getIncomingRequests() {
        return this.incomingRequests;
    }

    public List getOutgoingRequests() {
        return this.outgoingRequests;
    }
}
