public class ActionProxy {

    public static void callFirst(ActionProxy t) {
        GameValues.count(HostGame.get(), "applyOrientation");
    }

    public static void callThird(ActionProxy t) {
        GameValues.count(HostGame.get(), "endOrientation");
    }

    public static void callSecond(ActionProxy t) {
        GameValues.count(HostGame.get(), "applyRotation");
    }
}
