/**
 * LocalizedProperties subclass that only forwards its key.
 */
public class DefaultLocalized extends LocalizedProperties {
   public DefaultLocalized(String key) {
      super(key);
   }
}
