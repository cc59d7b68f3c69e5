public class HandleLookup {

    public static Object primary(HandleLookup t) {
        return GameValues.get(HostGame.get(), "primary");
    }

    public static Object secondary(HandleLookup t) {
        return GameValues.get(HostGame.get(), "secondary");
    }
}
