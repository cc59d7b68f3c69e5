/**
 * Wraps a camera handle and answers position and rotation queries for it. Instance getters either
 * cast the wrapped object to a HostEntity and blend its fields by the timer's partial tick, or
 * forward to CameraBridge with the session's cameraTable. Five of them switch at cached version 35
 * to parts of a VectorAccessor over the camera state. Separately, updateRenderPosition fills three
 * static fields from the player's blended position, and the getInterpolated getters only return
 * those fields.
 */
public class CameraInterpolator extends ValueHolder2 {
   /**
    * Shared by every instance and written only by updateRenderPosition, so each stays 0.0 until
    * the first call.
    */
   private static double interpolatedZ;
   private static double interpolatedX;
   private static double interpolatedY;

   public static void updateRenderPosition() {
      final EntityProxy player = Minecraft.getPlayer();
      final float renderPartialTick = Minecraft.getTimer().getPartialTick();
      // Linear blend from the previous tick toward the current one: prevX 10, x 12 and partial
      // tick 0.25 give 10 + 2 * 0.25 = 10.5.
      CameraInterpolator.interpolatedX = player.getPrevX() + (player.getX() - player.getPrevX()) * renderPartialTick;
      CameraInterpolator.interpolatedY = player.getPrevY() + (player.getY() - player.getPrevY()) * renderPartialTick;
      // Y gets the eye-height and camera adjustments only from cached version 28 on; earlier
      // versions keep the plain blended Y.
      if (VersionInfo2.getCached() >= 28) {
         CameraInterpolator.interpolatedY += player.getEyeHeight();
         CameraInterpolator.interpolatedY += Minecraft.getGameRenderer().getActiveCamera().getScale().getY() - CameraInterpolator.interpolatedY;
      }
      CameraInterpolator.interpolatedZ = player.getPrevZ() + (player.getZ() - player.getPrevZ()) * renderPartialTick;
   }

   public PositionProxy getPathTo(final EntityProxy entityProxy) {
      return new PositionProxy(CameraBridge.getPathToHandle(application.getSession().cameraTable, this.value, entityProxy.getValue()));
   }

   public float getAttackCooldown() {
      // From version 35 on, the cooldown and speed come from the minimum and maximum of one
      // camera-state accessor, and the origin getters read its scale vector.
      if (VersionInfo2.getCached() >= 35) {
         return this.getCameraState().getMinimum();
      }
      return CameraBridge.getAttackCooldownRaw(application.getSession().cameraTable, this.value);
   }

   public double getOriginX() {
      if (VersionInfo2.getCached() >= 35) {
         return this.getCameraState().getScale().getX();
      }
      return CameraBridge.getOriginXRaw(application.getSession().cameraTable, this.value);
   }

   public float getSpeedValue() {
      if (VersionInfo2.getCached() >= 35) {
         return this.getCameraState().getMaximum();
      }
      return CameraBridge.getSpeedRaw(application.getSession().cameraTable, this.value);
   }

   public double getOriginY() {
      if (VersionInfo2.getCached() >= 35) {
         return this.getCameraState().getScale().getY();
      }
      return CameraBridge.getOriginYRaw(application.getSession().cameraTable, this.value);
   }

   public double getOriginZ() {
      if (VersionInfo2.getCached() >= 35) {
         return this.getCameraState().getScale().getZ();
      }
      return CameraBridge.getOriginZRaw(application.getSession().cameraTable, this.value);
   }

   public double getInterpolatedX() {
      return CameraInterpolator.interpolatedX;
   }

   public double getInterpolatedZ() {
      return CameraInterpolator.interpolatedZ;
   }

   public double getInterpolatedY() {
      return CameraInterpolator.interpolatedY;
   }

   /**
    * Each call builds a new accessor over the camera-state handle; getScale wraps that same handle
    * as a Vec32 instead.
    */
   private VectorAccessor getCameraState() {
      return new VectorAccessor(CameraBridge.getCameraStateHandle(application.getSession().cameraTable, this.value));
   }

   public Quaternion getViewport() {
      return new Quaternion(CameraBridge.getViewportHandle(application.getSession().cameraTable, this.value));
   }

   /** The camera's eye position. */
   public Vec32 getScale() {
      return new Vec32(CameraBridge.getCameraStateHandle(application.getSession().cameraTable, this.value));
   }

   public CameraInterpolator getPosition() {
      // Returns this same object, not a copy.
      return this;
   }

   public CameraInterpolator(final Object o) {
      super(o);
   }

   public static CameraInterpolator getCameraInstance() {
      // Looks up the camera handle through the session's cameraTable on every call and wraps it in
      // a new instance.
      return new CameraInterpolator(CameraBridge.findCameraInstanceHandle(application.getSession().cameraTable));
   }

   private HostEntity camera() {
      // The cast means getX, getY, getZ, getYaw and getPitch throw ClassCastException if the
      // wrapped object is not a HostEntity.
      return (HostEntity) this.value;
   }

   /** The camera's position, between the last tick and this one. */
   public double getX() {
      return camera().prevX + (camera().x - camera().prevX) * Minecraft.getTimer().getPartialTick();
   }

   public double getY() {
      return camera().prevY + (camera().y - camera().prevY) * Minecraft.getTimer().getPartialTick();
   }

   public double getZ() {
      return camera().prevZ + (camera().z - camera().prevZ) * Minecraft.getTimer().getPartialTick();
   }

   public double getEyeX() {
      // The eye getters return the blended position unchanged; no eye height is added here.
      return getX();
   }

   /** The feet: on this version the view already holds the eye height. */
   public double getEyeY() {
      return getY();
   }

   public double getEyeZ() {
      return getZ();
   }

   public float getYaw() {
      return camera().yaw;
   }

   public float getPitch() {
      return camera().pitch;
   }

   /** The view's rotation, as a quaternion. */
   public Quaternion getViewMatrix() {
      // getViewMatrix and getRotation both return a new Quaternion over the viewport handle on
      // each call.
      return getViewport();
   }

   public Quaternion getRotation() {
      return getViewport();
   }
}
