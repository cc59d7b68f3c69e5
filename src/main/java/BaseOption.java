public abstract class BaseOption extends Setting {
   public BaseOption(Object parent, String name, SettingsButton button) {
      super(parent, name, button);
   }

   public abstract Object resolve(String name, int index);

   public abstract void apply(ScrollableBox box);
}
