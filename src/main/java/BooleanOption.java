/**
 * Boolean setting that also keeps a ModuleScreen; the untyped setValue casts its argument and
 * forwards it to the Boolean overload.
 */
class BooleanOption extends BooleanSetting {
   final ModuleScreen owner3;

   @Override
   public void setValue(Boolean value) {
      super.setValue(value);
   }

   BooleanOption(ModuleScreen owner, Object parent, String name, boolean defaultValue) {
      super(parent, name, defaultValue);
      this.owner3 = owner;
   }

   @Override
   public void setValue(Object value) {
      this.setValue((Boolean)value);
   }
}
