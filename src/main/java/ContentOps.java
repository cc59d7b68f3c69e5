// Helpers of the content store table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class ContentOps {

    public static Object readPrimaryContent(ContentOps t) {
        return GameValues.constant(HostGame.get(), "createDefault");
    }

    public static Object readSecondaryContent(ContentOps t) {
        return GameValues.constant(HostGame.get(), "createAlternate");
    }
}
