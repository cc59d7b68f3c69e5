/**
 * Setting whose value is a Resources object created in the constructor. getState and getSettings
 * return the same object, setStringValue passes text into it, and accepts tests entities against
 * it.
 */
public class ToggleOption2 extends Setting {
   private Resources state;

   static void initClass() {
   }

   public Resources getState() {
      return this.state;
   }

   public Resources getSettings() {
      return this.state;
   }

   @Override
   public Object getValue() {
      return this.getState();
   }

   public void setState(Resources state) {
      this.state = state;
   }

   @Override
   public void setValue(Object value) {
      this.setState((Resources)value);
   }

   /**
    * Builds a 10-high SettingsButton and links it both ways with the option: the button gets the
    * option as its model and a ColorPanel for it as its settings.
    */
   public static ToggleOption2 create(Module2 module) {
      SettingsButton button = new SettingsButton(Strings.getString(3476));
      button.setHeight(10.0D);
      // The option's name is a fixed prefix followed by the module's name.
      ToggleOption2 option = new ToggleOption2(module, Strings.getString(3477) + module.getName(), button);
      button.setModel(option);
      button.setSettings(new ColorPanel(option));
      return option;
   }

   public ToggleOption2(Object parent, String name, SettingsButton button) {
      super(parent, name, button);
      this.state = new Resources(this, true, false, false, false, false, false, false);
   }

   public boolean accepts(EntityProxy entity) {
      return this.getState().matches(entity);
   }

   @Override
   public void setStringValue(String text) {
      this.getState().setText(text);
   }
}
