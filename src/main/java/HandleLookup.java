public class HandleLookup {

    public static Object primary(HandleLookup t) {
        return GameValues.constant(HostGame.get(), "primary");
    }

    public static Object secondary(HandleLookup t) {
        return GameValues.constant(HostGame.get(), "secondary");
    }
}
