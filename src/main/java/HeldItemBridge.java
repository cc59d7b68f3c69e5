// The held-item table of the session: the stack a living entity holds in its other hand.
public class HeldItemBridge {

    public static Object getOffHandHandle(HeldItemBridge t, Object entity) {
        return ((HostEntity) entity).get("offHand");
    }
}
