// The mount table of the session: what a ridden entity carries and who owns it.
public class MountBridge {

    public static void setMountedTarget(MountBridge t, Object vehicle, Object rider) {
        ((HostEntity) rider).mount((HostEntity) vehicle);
    }

    public static Object getPassengerHandle(MountBridge t, Object vehicle) {
        return ((HostEntity) vehicle).passenger;
    }

    /** The name of the player that tamed the mount, or null. */
    public static Object getOwnerHandle(MountBridge t, Object vehicle) {
        return ((HostEntity) vehicle).get("owner");
    }
}
