public class SingleHandleProxy {

    public static Object readHandleValueOf(SingleHandleProxy t) {
        return GameValues.get(HostGame.get(), "createInstance");
    }
}
