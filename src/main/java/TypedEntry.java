/**
 * Base entry holding the EntityType fixed at construction. The static level is shared by all
 * instances, and clinitProxy sets it to 31 only when it is already nonzero.
 */
public class TypedEntry {
   private final EntityType type;
   private static int level;

   public TypedEntry(EntityType type) {
      super();
      this.type = type;
   }

   public EntityType getType() {
      return this.type;
   }

   public static void setLevel(int value) {
      level = value;
   }

   static void clinitProxy() {
      if (getLevel() != 0) {
         setLevel(31);
      }
   }

   public static int getLevel() {
      return level;
   }
}
