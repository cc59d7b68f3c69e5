/*
 * Stores a value per setting, falling back to the setting's default when none was stored; the mode
 * and current setting are static, so all instances share them.
 */
import java.util.HashMap;

public class ValueStore {
   private HashMap values = new HashMap();
   private static int mode;
   public static Setting current = null;

   public Object get(Setting setting) {
      // The check uses containsKey, so a value stored as null is returned as null, not the
      // default.
      if (!this.values.containsKey(setting)) {
         return setting.getDefaultValue();
      } else {
         Object value = this.values.get(setting);
         return value;
      }
   }

   public void set(Setting setting, Object value) {
      this.values.put(setting, value);
   }

   public static void setMode(int value) {
      mode = value;
   }

   public static int getMode() {
      return mode;
   }

   static {
      setMode(0);
   }
}
