public class ContentOps {

    public static Object readPrimaryContent(ContentOps t) {
        return GameValues.get(HostGame.get(), "createDefault");
    }

    public static Object readSecondaryContent(ContentOps t) {
        return GameValues.get(HostGame.get(), "createAlternate");
    }
}
