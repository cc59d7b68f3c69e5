public class ContentOps {

    public static Object readPrimaryContent(ContentOps t) {
        return GameValues.constant(HostGame.get(), "createDefault");
    }

    public static Object readSecondaryContent(ContentOps t) {
        return GameValues.constant(HostGame.get(), "createAlternate");
    }
}
