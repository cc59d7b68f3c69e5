/*
 * Loads a UTF-8 properties resource named from the lowercased key and uses it to translate text.
 * applyPropertiesTo pairs each key with the text another TextSetting holds under the same key,
 * storing original→translated in an override map. getLocalized consults that map and returns its
 * input when no override exists. The display name comes from one property of the loaded file, and
 * createTool builds fonts of kind PROXIMA through the client's font manager.
 */
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import lombok.SneakyThrows;

public class LocalizedProperties extends Feature {
   private HashMap overrides = new HashMap();
   private String key;
   private String displayName;
   private Properties properties = new Properties();

   public void putOverride(String original, String replacement) {
      this.overrides.put(original, replacement);
   }

   public FontRenderer2 createTool(float size, boolean antiAlias) {
      return Client.instance.getFonts().createFont(this.getKind(), size, antiAlias);
   }

   public Properties getProperties() {
      return this.properties;
   }

   static void initClass() {
   }

   @Override
   public String getName() {
      return this.displayName;
   }

   public FontRenderer2 createTool(float size) {
      return this.createTool(size, false);
   }

   public LocalizedProperties(String key) {
      super("");
      this.key = key;
      // Loading runs inside the constructor, so a failed read surfaces there; SneakyThrows lets
      // the checked exceptions escape undeclared.
      this.loadProperties();
   }

   @Override
   public String toString() {
      return this.displayName;
   }

   public String getLocalized(String text) {
      return (String)this.overrides.getOrDefault(text, text);
   }

   public void applyPropertiesTo(TextSetting source) {
      Iterator iterator = this.properties.keySet().iterator();

      while(iterator.hasNext()) {
         String propertyKey = (String)iterator.next();
         // Keys with one fixed prefix are skipped, as are empty translations, so the original text
         // stays in use for those.
         if (!propertyKey.startsWith(Strings.getString(2160))) {
            String original = source.getProperties().getProperty(propertyKey);
            String translated = this.properties.getProperty(propertyKey);
            if (translated.length() > 0) {
               this.putOverride(original, translated);
            }
         }
      }
   }

   public ToolKind getKind() {
      return ToolKind.PROXIMA;
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @SneakyThrows
   private void loadProperties() {
      byte[] data = Client.readResource(this.key.toLowerCase() + Strings.getString(2158));
      ByteArrayInputStream stream = new ByteArrayInputStream(data);
      this.properties.load(new InputStreamReader(stream, StandardCharsets.UTF_8));
      this.displayName = this.properties.getProperty(Strings.getString(2159));
   }
}
