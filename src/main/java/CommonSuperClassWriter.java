/**
 * Emitter subclass with an int-flags constructor that keeps the inherited common-superclass lookup
 * as it is.
 */
public class CommonSuperClassWriter extends ClassEmitter {
   public CommonSuperClassWriter(int compilerFlags) {
      super(compilerFlags);
   }

   @Override
   protected String getCommonSuperClass(String aClass, String bClass) {
      return super.getCommonSuperClass(aClass, bClass);
   }
}
