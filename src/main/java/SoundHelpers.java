public class SoundHelpers {

    public static Object create(SoundHelpers t) {
        return GameValues.get(HostGame.get(), "create");
    }
}
