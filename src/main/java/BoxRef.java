public class BoxRef extends ValueHolder2 {
   public boolean intersects(BoxRef other) {
      return application.getGame().boxRefOps.intersects(this.value, other.getValue());
   }

   public BoxRef(Object value) {
      super(value);
   }

   public static BoxRef of(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
      Object obj = application.getGame().boxRefOps.create(minX, minY, minZ, maxX, maxY, maxZ);
      return new BoxRef(obj);
   }
}
