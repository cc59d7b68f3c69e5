/*
 * Compares PriorityItems so that equal priorities give 0 and keep their order under a stable sort.
 * compare only casts both arguments and delegates.
 */
import java.util.Comparator;

final class PriorityComparator implements Comparator {

   // Higher priority sorts first
   public int compareByPriority(PriorityItem first, PriorityItem second) {
      // Priorities 5 and 2 give -1, so the item with 5 comes first.
      return first.getPriority() != second.getPriority() ? (first.getPriority() > second.getPriority() ? -1 : 1) : 0;
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareByPriority((PriorityItem) first, (PriorityItem) second);
   }
}
