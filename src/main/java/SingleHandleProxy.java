public class SingleHandleProxy {

    public static Object readHandleValueOf(SingleHandleProxy t) {
        return new HostObject();
    }
}
