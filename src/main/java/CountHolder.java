public class CountHolder extends ValueHolder2 {
   public CountHolder(Object value) {
      super( value);
   }

   public static int getCount() {
      if (application.getGame().counter == null) {
         return 0;
      }
      return application.getGame().counter.value();
   }
}
