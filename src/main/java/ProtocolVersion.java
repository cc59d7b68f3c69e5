/** The game version the client runs against. */
public class ProtocolVersion {

    public static int getCached() {
        return VersionInfo2.getCached();
    }
}
