// Another name for the game version of VersionInfo2.
public class VersionInfo {

    public static int getCached() {
        return VersionInfo2.getCached();
    }

    public static int getVersion() {
        return VersionInfo2.getVersion();
    }

    public static int getMajorVersion() {
        return VersionInfo2.getVersionIndex();
    }
}
