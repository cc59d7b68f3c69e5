/*
 * Orders EntityProxy objects nearest first by their distance to the render view entity, which is
 * fetched again on every compare.
 */
import java.util.Comparator;

class DistanceComparator3 implements Comparator {
   final EntityCache owner;

   @Override
   public int compare(Object o1, Object o2) {
      LabelAccessor accessor = Minecraft.getRenderViewEntity();
      return Float.compare(accessor.getDistanceToEntity((EntityProxy)o1), accessor.getDistanceToEntity((EntityProxy)o2));
   }

   private DistanceComparator3(EntityCache tracker) {
      this.owner = tracker;
   }

   /**
    * The marker argument only selects this constructor; the private one does the work.
    */
   DistanceComparator3(EntityCache tracker, ConstructorMarker marker) {
      this(tracker);
   }
}
