/**
 * TextSetting whose getLocalized returns its input unchanged, so no translation applies.
 */
public class PassthroughProperties extends TextSetting {
   public PassthroughProperties(String key) {
      super(key);
   }

   @Override
   public String getLocalized(String text) {
      return text;
   }
}
