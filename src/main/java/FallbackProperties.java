/**
 * Adds nothing to LocalizedProperties; the constructor only forwards the key.
 */
public class FallbackProperties extends LocalizedProperties {
   public FallbackProperties(String key) {
      super(key);
   }
}
