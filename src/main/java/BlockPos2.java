public class BlockPos2 extends IntPropertyAccessor {
   public static BlockPos2 fromVector(BlockPos3 vector) {
      return of(vector.getX(), vector.getY(), vector.getZ());
   }

   @Override
   public String toString() {
      return this.getIndex() + Strings.get(1037) + this.getLength() + Strings.get(1038) + this.getSize();
   }

   public BlockPos2 offsetX(int amount) {
      return this.offsetBy(ModeEnumWrapper.fromKey(Strings.get(1033)), amount);
   }

   public BlockPos2 above() {
      Object blockPosOps = application.getGame().blockPosOps;
      return new BlockPos2(BlockPosHelpers.above(blockPosOps, this.value));
   }

   public BlockPos2 below() {
      Object blockPosOps = application.getGame().blockPosOps;
      return new BlockPos2(BlockPosHelpers.below(blockPosOps, this.value));
   }

   public static long hash(BlockPos2 pos) {
      return 2873465L * (8734625L * (3457689L * 3241L + pos.getIndex()) + pos.getLength()) + pos.getSize();
   }

   public BlockPos2 offsetY(int amount) {
      return this.offsetBy(ModeEnumWrapper.fromKey(Strings.get(1031)), amount);
   }

   public static BlockPos2 fromVec(Vec32 vec) {
      Object blockPos = application.getGame().blockPosOps.toBlockPos(vec.getValue());
      return new BlockPos2(blockPos);
   }

   public BlockPos2(Object value) {
      super(value);
   }

   public BlockPos2 north() {
      Object blockPosOps = application.getGame().blockPosOps;
      return new BlockPos2(BlockPosHelpers.north(blockPosOps, this.value));
   }

   public BlockPos2 south() {
      Object blockPosOps = application.getGame().blockPosOps;
      return new BlockPos2(BlockPosHelpers.south(blockPosOps, this.value));
   }

   public BlockPos2 offsetBy(ModeEnumWrapper direction, int i) {
      Object blockPos = application.getGame().blockPosOps.offsetBy(this.value, direction.getValue(), i);
      return new BlockPos2(blockPos);
   }

   public BlockPos2 east() {
      Object blockPosOps = application.getGame().blockPosOps;
      return new BlockPos2(BlockPosHelpers.east(blockPosOps, this.value));
   }

   static void clinitProxy() {}

   public static long hashOf(double x, double y, double z) {
      return 2873465L * (8734625L * (3457689L * 3241L + MathUtil.toBlockCoord(x)) + MathUtil.toBlockCoord(y)) + MathUtil.toBlockCoord(z);
   }

   public BlockPos2 offset(int dx, int dy, int dz) {
      return of(this.getIndex() + dx, this.getLength() + dy, this.getSize() + dz);
   }

   public BlockPos2 step(ModeEnumWrapper direction) {
      return this.offsetBy(direction, 1);
   }

   public BlockPos toVec3i() {
      return new BlockPos(this.getIndex(), this.getLength(), this.getSize());
   }

   public BlockPos2 offsetW(int amount) {
      return this.offsetBy(ModeEnumWrapper.fromKey(Strings.get(1032)), amount);
   }

   public BlockPos2 offsetV(int amount) {
      return this.offsetBy(ModeEnumWrapper.fromKey(Strings.get(1036)), amount);
   }

   public static BlockPos2 of(int x, int y, int z) {
      Object create = application.getGame().blockPosOps.create(x, y, z);
      return new BlockPos2(create);
   }

   public BlockPos2 offsetU(int amount) {
      return this.offsetBy(ModeEnumWrapper.fromKey(Strings.get(1035)), amount);
   }

   public static BlockPos2 fromDoubles(double x, double y, double z) {
      Object pos = application.getGame().blockPosOps.createFromDoubles(x, y, z);
      return new BlockPos2(pos);
   }

   public BlockPos2 west() {
      Object blockPosOps = application.getGame().blockPosOps;
      return new BlockPos2(BlockPosHelpers.west(blockPosOps, this.value));
   }

   public BlockPos2 offsetZ(int amount) {
      return this.offsetBy(ModeEnumWrapper.fromKey(Strings.get(1034)), amount);
   }
}
