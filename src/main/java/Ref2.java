public class Ref2 extends TextComponentProxy {

   public Ref2(Object value) {
      super(value);
   }

}
