public class EntityRef extends ValueHolder2 {
   private static boolean useNative = false;

   public int getX() {
      if (useNative) {
         return application.getGame().entityOps.rawX(this.value);
      }
      return this.getPosition().getSize();
   }

   public int getY() {
      if (useNative) {
         return application.getGame().entityOps.rawY(this.value);
      }
      return this.getPosition().getIndex();
   }

   static boolean setUseNative(boolean b) {
      useNative = b;
      return b;
   }

   public int getZ() {
      if (useNative) {
         return application.getGame().entityOps.rawZ(this.value);
      }
      return this.getPosition().getLength();
   }

   public EntityRef(Object value) {
      super(value);
   }

   public BlockPos2 getPosition() {
      Object raw = application.getGame().entityOps.positionOf(this.value);
      return new BlockPos2(raw);
   }
}
