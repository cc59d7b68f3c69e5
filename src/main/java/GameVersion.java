// Another name for the game version of VersionInfo2.
public class GameVersion {

    public static int getCached() {
        return VersionInfo2.getCached();
    }

    public static int getVersion() {
        return VersionInfo2.getVersion();
    }
}
