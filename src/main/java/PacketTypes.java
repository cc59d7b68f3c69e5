/**
 * The kinds a PathPacket carries, as the host names them.
 */
public class PacketTypes {

    private static final String PATH = "path";

    /** The kind of the packet that opens a path. */
    public static Object getPathType() {
        return PATH;
    }
}
