// Another name for the game version of VersionInfo2.
public class Version {

    public static int getCached() {
        return VersionInfo2.getCached();
    }
}
