/*
 * Wraps a HashMap from string keys to string values and returns null for unknown keys; clinitProxy
 * gives the static codes array four zeros when it is null.
 */
import java.util.HashMap;

public class StringMap {
   private HashMap entries;
   private static int[] codes;

   static void clinitProxy() {
      if (getCodes() == null) {
         setCodes(new int[4]);
      }
   }

   public StringMap() {
      super();
      this.entries = new HashMap();
   }

   public void put(String key, String value) {
      this.entries.put(key, value);
   }

   public String get(String key) {
      // Absent keys and keys stored with a null value both yield null.
      return (String)this.entries.getOrDefault(key, (Object)null);
   }

   public static void setCodes(int[] value) {
      codes = value;
   }

   public static int[] getCodes() {
      return codes;
   }
}
