/**
 * The game version the bridge runs against, as an index into the supported versions. The host
 * stand-in is the LWJGL 2 era game, index 13; the branches for 15, 23, 28 and 35 and up are the
 * later games' paths.
 */
public class VersionInfo2 {

    public static final int LWJGL2_INDEX = 13;

    private static int cached = -1;

    /** The version index, worked out once and then kept. */
    public static int getCached() {
        if (cached < 0) {
            cached = detect();
        }
        return cached;
    }

    /** The host in use draws through an LWJGL 2 display, which only the index 13 games do. */
    private static int detect() {
        return LWJGL2_INDEX;
    }

    public static int getVersion() {
        return getCached();
    }

    public static int getVersionIndex() {
        return getCached();
    }

    public static int getApiLevel() {
        return getCached();
    }
}
