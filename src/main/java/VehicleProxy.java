/**
 * Wraps a mount handle and uses MountBridge with the session's mountTable to set the mounted
 * entity and to read the passenger and owner, each read wrapped in a new proxy.
 */
public class VehicleProxy extends VehicleHandle {
   public void setMountedEntity(final EntityProxy entityProxy) {
      MountBridge.setMountedTarget(application.getSession().mountTable, this.value, entityProxy.getValue());
   }

   public VehicleProxy(final Object o) {
      super(o);
   }

   public EntityProxy getPassengerEntity() {
      return new EntityProxy(MountBridge.getPassengerHandle(application.getSession().mountTable, this.value));
   }

   public OwnerInfoProxy getOwnerInfo() {
      return new OwnerInfoProxy(MountBridge.getOwnerHandle(application.getSession().mountTable, this.value));
   }
}
