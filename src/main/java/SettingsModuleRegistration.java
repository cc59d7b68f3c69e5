/**
 * Module with DONE status that uses BannerWidget as its display type and sets its own category.
 */
public class SettingsModuleRegistration extends ModuleBase {
   public SettingsModuleRegistration() {
      super(Strings.get(4901), StatusType.DONE, Strings.get(4902), BannerWidget.class);
      this.setCategory(Strings.get(4903));
   }

   static void initStatic() {
   }
}
