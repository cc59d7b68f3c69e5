/**
 * Actor subclass whose effect methods delegate to the inherited applyEffectTo, the forced variant
 * passing true, and whose passability comes from checkPassable. A static names array is shared by
 * all instances; clinitProxy replaces it with a new five-slot array only when one is already set.
 */
public class NamedEffect extends Actor {
   private static String[] names;

   public static String[] getNames() {
      return names;
   }

   public void applyEffect(Module2 module) {
      this.applyEffectTo(module);
   }

   public boolean isPassable() {
      return this.checkPassable();
   }

   static void clinitProxy() {
      if (getNames() != null) {
         setNames(new String[5]);
      }
   }

   public void applyEffectForced(Module2 module) {
      this.applyEffectTo(module, true);
   }

   public static void setNames(String[] names) {
      NamedEffect.names = names;
   }
}
