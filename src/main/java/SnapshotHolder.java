/**
 * Captures a ServerPanel's layout data, bounds and health when it is built. Health is stored as a
 * primitive, so later changes to the panel's health are not seen here.
 */
class SnapshotHolder {
   private final ServerPanel source;
   private final Bounds2 position;
   private final LayoutData rotation;
   private final double health;

   Bounds2 getPosition() {
      return this.position;
   }

   /**
    * Static accessor that reads health from the given holder, so the holder must be non-null.
    */
   static double getHealth(SnapshotHolder holder) {
      return holder.health;
   }

   SnapshotHolder(ServerPanel source) {
      this.source = source;
      this.rotation = source.getLayoutData();
      this.position = source.getBounds();
      this.health = source.getHealth();
   }

   LayoutData getRotation() {
      return this.rotation;
   }

   public ServerPanel getSource() {
      return this.source;
   }
}
