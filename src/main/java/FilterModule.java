public class FilterModule extends ModuleBase {
   public final BooleanSetting filterSetting = BooleanSetting.create(this, Strings.get(3037), false);

   public FilterModule() {
      super(Strings.get(3035), StatusType.DONE, Strings.get(3036), TabPanel.class);
      this.setExtraInfo(Strings.get(3038));
      this.addSettings(this.filterSetting);
   }

   static void clinitProxy() {
   }

}
