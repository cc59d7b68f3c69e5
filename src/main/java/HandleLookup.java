// Helpers of the handle table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class HandleLookup {

    public static Object primary(HandleLookup t) {
        return GameValues.constant(HostGame.get(), "primary");
    }

    public static Object secondary(HandleLookup t) {
        return GameValues.constant(HostGame.get(), "secondary");
    }
}
