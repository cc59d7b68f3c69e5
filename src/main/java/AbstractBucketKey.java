/**
 * Abstract key built from three ints given to the constructor and never changed; the protected
 * TYPE_ constants number zero to four for subclasses.
 */
abstract class AbstractBucketKey implements BucketKey {
   protected static final int TYPE_TWO = 2;
   private int kind;
   protected static final int TYPE_FOUR = 4;
   private int variant;
   protected static final int TYPE_ONE = 1;
   protected static final int TYPE_ZERO = 0;
   protected static final int TYPE_THREE = 3;
   private int flags;

   @Override
   public boolean equals(Object other) {
      return false;
   }

   protected AbstractBucketKey(int kind, int variant, int flags) {
      this.variant = variant;
      this.flags = flags;
      this.kind = kind;
   }

   @Override
   public int hashCode() {
      // Sums the three fields, so their order doesn't matter: kind 1, variant 2, flags 0 hashes to
      // 3, the same as kind 0, variant 0, flags 3.
      return this.variant + this.flags + this.kind;
   }
}
