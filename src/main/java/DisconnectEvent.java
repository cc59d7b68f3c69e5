/**
 * The local user left the group or was removed from it.
 */
public class DisconnectEvent extends Widget4 {

    public DisconnectEvent(Object source) {
        super(source);
    }
}
