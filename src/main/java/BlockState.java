public class BlockState extends ValueHolder2 {
   public EntityProxy getBlock() {
      if (VersionInfo2.getVersion() >= 35) {
         return this.getBlockOrNull();
      }
      Object raw = application.getGame().blockStateOps.getRawBlock(this.value);
      return new EntityProxy(raw);
   }

   public int getLightLevel() {
      if (VersionInfo2.getVersion()==13) {
         return application.getGame().blockStateOps.getLightLevelRaw(this.value);
      }
      return getDirection().getLength();
   }

   public int getY() {
      if (VersionInfo2.getVersion()==13) {
         return application.getGame().blockStateOps.getRawY(this.value);
      }
      return getDirection().getSize();
   }

   public static BlockState of(Shape shape, Vec32 position, ModeEnumWrapper direction, BlockPos2 pos) {

      if (VersionInfo2.getVersion() >= 35) {
         Object value = application.getGame().blockStateOps.createState(position.getValue(), direction.getValue(), pos.getValue(), false);
         return new BlockState(value);
      } else {
         Object blockstate = application.getGame().blockStateOps.createStateInShape(shape.getValue(), position.getValue(), direction.getValue(), pos.getValue());
         return new BlockState(blockstate);
      }

   }

   public Vec32 getPosition() {
      Object raw = application.getGame().blockStateOps.getPositionRaw(this.value);
      return new Vec32(raw);
   }

   public int getFacing() {
      if (VersionInfo2.getVersion()==13) {
         return application.getGame().blockStateOps.getFacingRaw(this.value);
      }
      return this.getCenter().getSlot();
   }

   public int getX() {
      if (VersionInfo2.getVersion()==13) {
         return application.getGame().blockStateOps.getRawX(this.value);
      }
      return getDirection().getIndex();
   }

   public void setBlock(EntityProxy block) {
      application.getGame().blockStateOps.setBlockRaw(this.value, block.getValue());
   }

   public BlockId toColor() {
      return Minecraft.getWorldAccess().colorOf(this.getX(), this.getLightLevel(), this.getY());
   }

   public BlockState(Object value) {
      super(value);
   }

   public static BlockState withPosition(EntityProxy block, Vec32 position) {
      if (VersionInfo2.getVersion() >= 35) {
         Object moved = application.getGame().blockStateOps.withPositionNew(block.getValue(), position.getValue());
         return new BlockState(moved);
      } else {
         Object moved = application.getGame().blockStateOps.withPositionRaw(block.getValue(), position.getValue());
         return new BlockState(moved);
      }
   }

   public Shape getShape() {
      return new Shape(StateHelpers.getShape(application.getGame().blockStateOps, this.value));
   }

   private ModeEnumWrapper getCenter() {
      if (VersionInfo2.getVersion() >= 35 && !EntityFlag.typeMarkerA.isInstance(this.value)) {
         return null;
      }

      return new ModeEnumWrapper(application.getGame().blockStateOps.getRawMode(this.value));
   }

   private BlockPos2 getDirection() {
      if (VersionInfo2.getVersion() >= 35) {
         if (EntityFlag.typeMarkerA.isInstance(this.value)) {
            Object raw = application.getGame().blockStateOps.toBlockPos(this.value);
            return new BlockPos2(raw);
         } else {
            return null;
         }
      }
      Object raw = application.getGame().blockStateOps.toBlockPos(this.value);
      return new BlockPos2(raw);
   }

   private EntityProxy getBlockOrNull() {
      if (EntityFlag.typeMarkerC.isInstance(this.value)) {
         Object raw = application.getGame().blockStateOps.getRawBlock(this.value);
         return new EntityProxy(raw);
      } else {
         return new EntityProxy(null);
      }
   }

   public World getWorld() {
      return Minecraft.getWorld();
   }

   public BlockPos2 getPos() {
      return new BlockPos2(application.getGame().blockStateOps.toBlockPos(this.value));
   }

   public BlockId getState() {
      return new BlockId(application.getGame().blockStateOps.getHitBlock(this.value));
   }

   public boolean isAir() {
      return this.value == null || ((HostBlock) application.getGame().blockStateOps.getHitBlock(this.value)).isAir();
   }
}
