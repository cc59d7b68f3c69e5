// Helpers of the orientation table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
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
