public abstract class BaseOption extends Setting {
   public BaseOption(Object parent, String name, SettingsButton button) {
      super(parent, name, button);
   }

   public abstract Object resolve(String name, int index);

   /** Adds an entry of that name (at index, or its own place for -1). */
   public Object add(String name, int index) {
      return this.resolve(name, index);
   }

   public abstract void apply(ScrollableBox box);
}
