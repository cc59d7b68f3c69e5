/**
 * Module with DONE status, CooldownListWidget as its display type and a category. It holds two
 * boolean settings that default to true. visibleOption is built by the field initializer before
 * the constructor body, and both are added with visibleOption first.
 */
public class SettingsModuleBlock extends ModuleBase {
   public BooleanSetting enabledOption;
   public BooleanSetting visibleOption = BooleanSetting.create(this, Strings.get(437), true);

   public SettingsModuleBlock() {
      super(Strings.get(435), StatusType.DONE, Strings.get(436), CooldownListWidget.class);
      this.enabledOption = BooleanSetting.create(this, Strings.get(438), true);
      this.setCategory(Strings.get(439));
      this.addSettings(this.visibleOption, this.enabledOption);
   }

   static void initStatic() {
   }
}
