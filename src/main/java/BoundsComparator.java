/*
 * Orders EntityProxy objects by entity height, smallest first. compare casts both arguments to
 * EntityProxy and hands them to compareByHeight. That method measures each proxy by wrapping its
 * entity in a new Entity and reading its height.
 */
import java.util.Comparator;

class BoundsComparator implements Comparator {
   final EntityCache owner;

   private float measureHeight(EntityProxy proxy) {
      Entity entity = new Entity(proxy.getEntity());
      return entity.getHeight();
   }

   private BoundsComparator(EntityCache owner) {
      this.owner = owner;
   }

   public int compareByHeight(EntityProxy first, EntityProxy second) {
      float firstHeight = this.measureHeight(first);
      float secondHeight = this.measureHeight(second);
      // Float.compare gives a total order, so NaN heights sort after every number and a sort using
      // this comparator stays consistent.
      return Float.compare(firstHeight, secondHeight);
   }

   @Override
   public int compare(Object first, Object second) {
      return this.compareByHeight((EntityProxy)first, (EntityProxy)second);
   }

   /**
    * Forwards to the private constructor; the marker argument is not read.
    */
   BoundsComparator(EntityCache owner, ConstructorMarker marker) {
      this(owner);
   }
}
