/*
 * Guava predicate that keeps list entries whose text is non-null and does not start with a fixed
 * lookup string.
 */
import com.google.common.base.Predicate;

class TextListFilter implements Predicate {
   final TextListHud hud;

   TextListFilter(TextListHud hud) {
      this.hud = hud;
   }

   public boolean accepts(ListEntry entry) {
      return entry.getText() != null && !entry.getText().startsWith(Strings.get(477));
   }

   @Override
   public boolean apply(Object entry) {
      return this.accepts((ListEntry)entry);
   }
}
