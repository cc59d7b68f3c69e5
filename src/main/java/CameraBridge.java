/**
 * The camera table of the session and its helpers. The game's camera follows its camera entity:
 * the view turns with that entity's pitch and yaw and stands at its position.
 */
public class CameraBridge {

    private static HostEntity cam(Object o) {
        return (HostEntity) o;
    }

    public static Object findCameraInstanceHandle(CameraBridge t) {
        return HostGame.get().cameraEntity;
    }

    /** The offset from the camera to the entity. */
    public static Object getPathToHandle(CameraBridge t, Object camera, Object entity) {
        HostEntity c = cam(camera), e = (HostEntity) entity;
        return new HostVec(e.x - c.x, e.y - c.y, e.z - c.z);
    }

    public static float getAttackCooldownRaw(CameraBridge t, Object camera) {
        return cam(camera).pitch;
    }

    public static float getSpeedRaw(CameraBridge t, Object camera) {
        return cam(camera).yaw;
    }

    public static double getOriginXRaw(CameraBridge t, Object camera) {
        return cam(camera).x;
    }

    /** The camera entity's feet: the view already holds the eye height. */
    public static double getOriginYRaw(CameraBridge t, Object camera) {
        return cam(camera).y;
    }

    public static double getOriginZRaw(CameraBridge t, Object camera) {
        return cam(camera).z;
    }

    public static Object getCameraStateHandle(CameraBridge t, Object camera) {
        return new HostVec(cam(camera).x, cam(camera).y + cam(camera).getEyeHeight(), cam(camera).z);
    }

    /** The view rotation as a quaternion (x, y, z, w): yaw about the vertical axis, then pitch. */
    public static Object getViewportHandle(CameraBridge t, Object camera) {
        double yaw = Math.toRadians(-cam(camera).yaw) / 2.0, pitch = Math.toRadians(cam(camera).pitch) / 2.0;
        double cy = Math.cos(yaw), sy = Math.sin(yaw), cp = Math.cos(pitch), sp = Math.sin(pitch);
        HostVec q = new HostVec(cy * sp, sy * cp, -sy * sp);
        q.w = cy * cp;
        return q;
    }
}
