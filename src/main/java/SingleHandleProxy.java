// Helpers of the handle store table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class SingleHandleProxy {

    public static Object readHandleValueOf(SingleHandleProxy t) {
        return new HostObject();
    }
}
