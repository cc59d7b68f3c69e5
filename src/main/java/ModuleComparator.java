/*
 * Sorts Module2 objects by the width of their name plus suffix in the client's current font.
 * compare casts both arguments.
 */
import java.util.Comparator;

class ModuleComparator implements Comparator {
   private ModuleComparator() {
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareModules((Module2)first, (Module2)second);
   }

   ModuleComparator(ConstructorMarker access) {
      this();
   }

   // Widest text first
   public int compareModules(Module2 first, Module2 second) {
      final FontRenderer font = Client.instance.getRenderManager().getFont();
      // Arguments are swapped: widths 40 and 25 give -1, so the 40 entry sorts first.
      return Double.compare(font.getWidth(second.getName() + second.getSuffix()), font.getWidth(first.getName() + first.getSuffix()));
   }
}
