/** The game version the client runs against. */
public class GameInfo {

    public static int getVersion() {
        return VersionInfo2.getVersion();
    }
}
