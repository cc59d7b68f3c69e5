public class Shape extends ValueHolder2 {
   public static Shape empty() {
      return new Shape(application.getGame().shapeOps.emptyShape());
   }

   public static Shape full() {
      Object o = ShapeHelpers.full(application.getGame().shapeOps);
      return new Shape(o);
   }

   public Shape(Object value) {
      super(value);
   }
}
