public class BlankModule extends ModuleBase {
   private boolean toggled = false;

   public BlankModule() {
      super(Strings.get(2702), StatusType.FAILED, Strings.get(2703));
   }
}
