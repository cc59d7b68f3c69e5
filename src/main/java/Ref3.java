public class Ref3 extends ValueHolder2 {

   public Ref3(Object value) {
      super( value);
   }

}
