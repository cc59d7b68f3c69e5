/**
 * Setting that holds a String value and a separate default. create sets both to the same text.
 * setStringValue, setStringValue2 and setValue each overwrite only the current value, and getValue
 * and toString return it, which is null until set.
 */
public class StringOption extends Setting {
   private String value;
   private String defaultValue;

   public String getDefaultValue() {
      return this.defaultValue;
   }

   public String getStringValue() {
      return this.value;
   }

   public static StringOption create(Object parent, String name, String value) {
      StringOption option = new StringOption(parent, name);
      option.setDefaultValue(value);
      option.setStringValue2(value);
      return option;
   }

   @Override
   public void setStringValue(String text) {
      this.value = text;
   }

   public void setStringValue2(String value) {
      this.value = value;
   }

   @Override
   public String getValue() {
      return this.getStringValue();
   }

   public StringOption(Object parent, String name) {
      super(parent, name, (ColorScheme)null);
   }

   @Override
   public void setValue(Object value) {
      // A non-String argument throws ClassCastException; null passes through.
      this.setStringValue2((String)value);
   }

   private void setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
   }

   @Override
   public String toString() {
      return this.value;
   }
}
