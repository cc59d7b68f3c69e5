/*
 * Wraps an entity handle held in the inherited value and forwards almost every getter and setter
 * to a static EntityTable call that takes the session's entityTable plus that handle. Many members
 * branch on VersionInfo2.getCached(): from 35 on they read or write parts of Vec32, SizeProxy or
 * TextComponentProxy wrappers instead, while a few branch at exactly 13 or at 23. Render getters
 * blend previous and current coordinates by the timer's partial tick. A static init state, apart
 * from any entity, is handled by getInitState, setInitState and clinitProxy.
 */
import java.util.Random;
import java.util.UUID;

public class EntityProxy extends ValueHolder2 {
   /**
    * Static, so there is one value for the whole class; it starts at 0.
    */
   private static int seqNumA;

   public void setStepHeight(final float f) {
      EntityTable.writeStepHeight(application.getSession().entityTable, this.value, f);
   }

   public boolean isOnGround() {
      return EntityTable.isOnGroundRaw2(application.getSession().entityTable, this.value);
   }

   public int getAirTicks() {
      return EntityTable.readAirTicks(application.getSession().entityTable, this.value);
   }

   public void enableLightmap(final double n) {
      // From cached version 35 on, the value goes into the X component of the vector from
      // getVectorPos, which is the same component getXMotion reads. Below 35 it is written through
      // EntityTable.
      if (VersionInfo2.getCached() >= 35) {
         this.getVectorPos().setX(n);
         return;
      }
      EntityTable.writeLightmapOn(application.getSession().entityTable, this.value, n);
   }

   public void setFallDistance(final double n) {
      EntityTable.writeFallDistance(application.getSession().entityTable, this.value, n);
   }

   /**
    * Unlike enableLightmap, this has no version branch and always writes through EntityTable.
    */
   public void disableLightmap(final double n) {
      EntityTable.writeLightmapOff(application.getSession().entityTable, this.value, n);
   }

   public void playSound(final String s, final float n, final float n2) {
      EntityTable.playSound(application.getSession().entityTable, this.value, s, n, n2);
   }

   private SizeProxy getAttributeMap() {
      // Used only by the version 35 branches of getAttributeValue and getHeight; each call wraps a
      // fresh read.
      return new SizeProxy(EntityTable.readAttributes(application.getSession().entityTable, this.value));
   }

   public double getRenderZ() {
      // Same blend as getRenderX: prevZ 4, current 8 and partial tick 0.5 give 6. From 35 on the
      // current value is getZ's motion-vector Z.
      final float renderPartialTick = Minecraft.getTimer().getPartialTick();
      return this.getPrevZ() + (this.getZ() - this.getPrevZ()) * renderPartialTick;
   }

   public BoundingBox getPrevVelocity() {
      // Only version 13 exactly reuses getDeltaMovement. Every other version, including 35 and up,
      // goes through readPrevPos.
      if (VersionInfo2.getCached() == 13) {
         return this.getDeltaMovement();
      }
      return new BoundingBox(EntityTable.readPrevPos(application.getSession().entityTable, this.value));
   }

   public void setMaxFallSpeed(final double n) {
      EntityTable.writeMaxFallSpeed(application.getSession().entityTable, this.value, n);
   }

   public void setSpeed(final double n) {
      EntityTable.writeSpeed(application.getSession().entityTable, this.value, n);
   }

   public boolean isInWater() {
      return EntityTable.isInWater(application.getSession().entityTable, this.value);
   }

   /**
    * The holder is unwrapped first, so a null holder proxy throws NullPointerException before
    * EntityTable is reached.
    */
   public void setLeashHolder(final EntityProxy entityProxy) {
      EntityTable.writeLeashHolder(application.getSession().entityTable, this.value, entityProxy.getValue());
   }

   public void setInvulnerable(final boolean b) {
      EntityTable.writeInvulnerable(application.getSession().entityTable, this.value, b);
   }

   public double distanceTo(final double n, final double n2, final double n3) {
      // Straight-line distance: the three differences are squared and summed before MathUtil.sqrt,
      // so this entity at (3, 4, 0) and a point at the origin give a sum of 25.
      final double n4 = this.getX() - n;
      final double n5 = this.getY() - n2;
      final double n6 = this.getZ() - n3;
      return MathUtil.sqrt(n4 * n4 + n5 * n5 + n6 * n6);
   }

   public float distanceTo(final EntityProxy other) {
      // Narrows the double result to float and uses the other entity's getX, getY and getZ, which
      // from 35 on read its motion vector; getDistanceToEntity asks EntityTable directly instead.
      return (float)this.distanceTo(other.getX(), other.getY(), other.getZ());
   }

   public boolean isHidden() {
      // When the game state is paused this returns false without calling EntityTable, because &&
      // stops at the first false operand.
      return !Client.gameState.isPaused() && EntityTable.isInvisible(application.getSession().entityTable, this.value);
   }

   public boolean isSneaking() {
      return EntityTable.isSneaking(application.getSession().entityTable, this.value);
   }

   public Random getRandom() {
      return EntityTable.readRandom(application.getSession().entityTable, this.value);
   }

   public void setMountedOn(final EntityProxy entityProxy, final boolean b) {
      EntityTable.mount(application.getSession().entityTable, this.value, entityProxy.getValue(), b);
   }

   public void setSaturation(final float n) {
      EntityTable.writeSaturation(application.getSession().entityTable, this.value, n);
   }

   public void setAirSupply(final float n) {
      // Takes a float while setRemainingAir takes an int; each goes to its own EntityTable writer.
      EntityTable.writeAirTicksFromFloat(application.getSession().entityTable, this.value, n);
   }

   public double getXMotion() {
      if (VersionInfo2.getCached() >= 35) {
         return this.getVectorPos().getX();
      }
      return EntityTable.readMotionX(application.getSession().entityTable, this.value);
   }

   static void clinitProxy() {
      // Stores 77 only while the state is still 0, so repeated calls, or a nonzero value stored
      // earlier by setInitState, leave it unchanged.
      if (getInitState() == 0) {
         setInitState(77);
      }
   }

   public String getCustomName() {
      // From 35 on the name comes back as a text component and is unwrapped with getText; earlier
      // versions get a String straight from EntityTable.
      if (VersionInfo2.getCached() >= 35) {
         return new TextComponentProxy(EntityTable.readCustomName(application.getSession().entityTable, this.value)).getText();
      }
      return EntityTable.readCustomNameOrName(application.getSession().entityTable, this.value);
   }

   public static int getInitState() {
      return seqNumA;
   }

   public int getHurtTime() {
      return EntityTable.readHurtTime(application.getSession().entityTable, this.value);
   }

   public int getNumericId() {
      return EntityTable.readId(application.getSession().entityTable, this.value);
   }

   public void setScore(final int n) {
      EntityTable.writeScore(application.getSession().entityTable, this.value, n);
   }

   public long getGameTime() {
      if (VersionInfo2.getCached() >= 35) {
         // From 35 on, the Y component of the size vector is narrowed to long, dropping any
         // fraction: 1200.9 becomes 1200.
         return (long)this.getDimensionVector().getY();
      }
      return EntityTable.readTotalWorldTime(application.getSession().entityTable, this.value);
   }

   public double getPrevY() {
      // The previous-tick values feed getRenderX, getRenderY, getRenderZ and getRenderEyeY here
      // and updateRenderPosition in CameraInterpolator, with no version branch.
      return EntityTable.readPrevY(application.getSession().entityTable, this.value);
   }

   public String getTypeName() {
      return EntityTable.readName(application.getSession().entityTable, this.value);
   }

   public float getEyeHeight() {
      return EntityTable.readEyeHeight(application.getSession().entityTable, this.value);
   }

   public boolean isDead() {
      return EntityTable.isDead(application.getSession().entityTable, this.value);
   }

   public void setSilent(final boolean b) {
      EntityTable.writeSilent(application.getSession().entityTable, this.value, b);
   }

   public void kill() {
      EntityTable.kill(application.getSession().entityTable, this.value);
   }

   public boolean isFireImmune() {
      return EntityTable.isFireImmune(application.getSession().entityTable, this.value);
   }

   public float getWidth() {
      return EntityTable.readWidth(application.getSession().entityTable, this.value);
   }

   public float getDistanceToEntity(final EntityProxy entityProxy) {
      // Reads the other entity's handle field directly, so a null argument throws
      // NullPointerException here.
      return EntityTable.readDistanceTo(application.getSession().entityTable, this.value, entityProxy.value);
   }

   public void breakBlockAt(final double n, final boolean b, final BlockId blockId, final BlockPos2 blockPos2) {
      EntityTable.breakBlock(application.getSession().entityTable, this.value, n, b, blockId.getValue(), blockPos2.getValue());
   }

   public void setPosition(final double n, final double n2, final double n3) {
      // The threshold here is 23, not 35. From 23 on this calls moveAt, which branches again at
      // 35, so versions 23 to 34 use moveBy and 35 and up use moveAlongVector.
      if (VersionInfo2.getCached() >= 23) {
         this.moveAt(FramebufferFactory.createOrigin(), n, n2, n3);
         return;
      }
      // Below version 23 the coordinates are written directly, with no movement step.
      EntityTable.writePosition(application.getSession().entityTable, this.value, n, n2, n3);
   }

   public boolean isGliding() {
      return EntityTable.isGliding(application.getSession().entityTable, this.value);
   }

   public double getHealth() {
      return EntityTable.readHealth(application.getSession().entityTable, this.value);
   }

   public double getZMotion() {
      // From 35 on this reads the Z component of getVectorPos, the one setRawY writes on those
      // versions.
      if (VersionInfo2.getCached() >= 35) {
         return this.getVectorPos().getZ();
      }
      return EntityTable.readMotionZ(application.getSession().entityTable, this.value);
   }

   public boolean isOnFire() {
      return EntityTable.isBurning(application.getSession().entityTable, this.value);
   }

   public float getYaw() {
      return EntityTable.readYaw(application.getSession().entityTable, this.value);
   }

   public void setYaw(final float n) {
      EntityTable.writeYaw(application.getSession().entityTable, this.value, n);
   }

   public void setHeight(final double n) {
      // Double-valued counterpart of setEntityHeight, which passes a float to a different
      // EntityTable writer.
      EntityTable.writeHeightFromDouble(application.getSession().entityTable, this.value, n);
   }

   public void setSpeedMultiplier(final float n) {
      EntityTable.writeSpeedMultiplier(application.getSession().entityTable, this.value, n);
   }

   public int getFoodLevel() {
      return EntityTable.readFoodLevel(application.getSession().entityTable, this.value);
   }

   public void setVelocityX(final double n) {
      // From 35 on this writes the motion-vector Z component, which is what getZ reads;
      // setVelocityZ writes the X component that getX reads.
      if (VersionInfo2.getCached() >= 35) {
         this.getMotionVector().setZ(n);
         return;
      }
      EntityTable.writeVelocityX(application.getSession().entityTable, this.value, n);
   }

   public void moveAt(final FramebufferFactory framebufferFactory, final double n, final double n2, final double n3) {
      // From 35 on the three offsets are packed into one Vec32 and passed to moveAlongVector;
      // earlier versions pass them separately, with the factory's unwrapped value.
      if (VersionInfo2.getCached() >= 35) {
         this.moveAlongVector(framebufferFactory, Vec32.of(n, n2, n3));
         return;
      }
      EntityTable.moveBy(application.getSession().entityTable, this.value, framebufferFactory.getValue(), n, n2, n3);
   }

   public float getBrightness() {
      return EntityTable.readBrightness(application.getSession().entityTable, this.value);
   }

   public Vec32 getVectorPos() {
      // Each call builds a new Vec32 over readPosition; the version 35 branches of enableLightmap,
      // getXMotion, getZMotion, getVelocityZ, setRawY and setVelocityXPos all go through it.
      return new Vec32(EntityTable.readPosition(application.getSession().entityTable, this.value));
   }

   public double getFlyingSpeed() {
      return EntityTable.readFlyingSpeed(application.getSession().entityTable, this.value);
   }

   public BoundingBox getDeltaMovement() {
      // Its min Y is the target in getRenderEyeY and the base of getAimHeight; on version 13 it
      // also serves getPrevVelocity.
      return new BoundingBox(EntityTable.readDeltaMovement(application.getSession().entityTable, this.value));
   }

   public double getPrevX() {
      return EntityTable.readPrevX(application.getSession().entityTable, this.value);
   }

   public float getAttributeValue() {
      // From 35 on, this reads the height of the attribute map, while getHeight reads the
      // width of the same map.
      if (VersionInfo2.getCached() >= 35) {
         return this.getAttributeMap().getHeight();
      }
      return EntityTable.readAttribute(application.getSession().entityTable, this.value);
   }

   public void setEffect(final int n, final boolean b) {
      EntityTable.writeEffect(application.getSession().entityTable, this.value, n, b);
   }

   public EntityProxy getVehicle() {
      // A proxy is built whatever readVehicle returns, with no null check. hasVehicle treats a
      // null from this same call as no vehicle.
      return new EntityProxy(EntityTable.readVehicle(application.getSession().entityTable, this.value));
   }

   public UUID getUniqueId() {
      return EntityTable.readUuid(application.getSession().entityTable, this.value);
   }

   public int getEntityId() {
      return EntityTable.readEntityId(application.getSession().entityTable, this.value);
   }

   public boolean isInvulnerable() {
      return EntityTable.isInvulnerable(application.getSession().entityTable, this.value);
   }

   public boolean isRemoved() {
      return EntityTable.isRemoved(application.getSession().entityTable, this.value);
   }

   public TextComponentProxy getDisplayNameText() {
      return new TextComponentProxy(EntityTable.readDisplayName(application.getSession().entityTable, this.value));
   }

   public double getVelocityZ() {
      // From 35 on this reads the Y component of getVectorPos, not its Z.
      if (VersionInfo2.getCached() >= 35) {
         return this.getVectorPos().getY();
      }
      return EntityTable.readVelocityZ(application.getSession().entityTable, this.value);
   }

   public void setRotation(final float n, final float n2, final float n3) {
      // From 35 on, n3 goes as its own argument and the vector holds (n2, 0, n), so the first two
      // arguments swap places compared with the older call, which passes n, 0, n2, n3.
      if (VersionInfo2.getCached() >= 35) {
         EntityTable.writeRotationFromVector(application.getSession().entityTable, this.value, n3, Vec32.of(n2, 0.0, n));
         return;
      }
      EntityTable.writeRotation(application.getSession().entityTable, this.value, n, 0.0f, n2, n3);
   }

   public void setUniqueId(final UUID uuid) {
      EntityTable.writeUuid(application.getSession().entityTable, this.value, uuid);
   }

   public void setSize(final float n) {
      EntityTable.writeSize(application.getSession().entityTable, this.value, n);
   }

   public EntityProxy(final Object o) {
      super(o);
   }

   public float getHeight() {
      if (VersionInfo2.getCached() >= 35) {
         return this.getAttributeMap().getWidth();
      }
      return EntityTable.readHeight(application.getSession().entityTable, this.value);
   }

   public boolean isInLava() {
      return EntityTable.isInLava(application.getSession().entityTable, this.value);
   }

   public float getStepHeight() {
      return EntityTable.readStepHeight(application.getSession().entityTable, this.value);
   }

   public void setYawPitch(final float n, final float n2) {
      EntityTable.writeYawAndPitch(application.getSession().entityTable, this.value, n, n2);
   }

   public boolean isSwimming() {
      return EntityTable.isSwimming(application.getSession().entityTable, this.value);
   }

   public ShapeAccessor getBoundingBox() {
      return new ShapeAccessor(EntityTable.readBox(application.getSession().entityTable, this.value));
   }

   public void setPositionRaw(final double n, final double n2, final double n3) {
      EntityTable.writeRawPosition(application.getSession().entityTable, this.value, n, n2, n3);
   }

   public double getZ() {
      // From 35 on, X, Y and Z each come from a new Vec32 over readMotion, built anew on every
      // getter call.
      if (VersionInfo2.getCached() >= 35) {
         return this.getMotionVector().getZ();
      }
      return EntityTable.readZ(application.getSession().entityTable, this.value);
   }

   public boolean isCollidedHorizontally() {
      return EntityTable.isCollidedHorizontally(application.getSession().entityTable, this.value);
   }

   public double getY() {
      if (VersionInfo2.getCached() >= 35) {
         return this.getMotionVector().getY();
      }
      return EntityTable.readY(application.getSession().entityTable, this.value);
   }

   public void setY(final double n) {
      EntityTable.writeY(application.getSession().entityTable, this.value, n);
   }

   public void setVelocityYPos(final double n) {
      if (VersionInfo2.getCached() >= 35) {
         // From 35 on this writes the fourth (W) component of the motion vector, which none of
         // getX, getY or getZ read.
         this.getMotionVector().setW(n);
         return;
      }
      EntityTable.writeMotionY(application.getSession().entityTable, this.value, n);
   }

   public double getX() {
      if (VersionInfo2.getCached() >= 35) {
         return this.getMotionVector().getX();
      }
      return EntityTable.readX(application.getSession().entityTable, this.value);
   }

   public void setRemainingAir(final int n) {
      EntityTable.writeAirTicks(application.getSession().entityTable, this.value, n);
   }

   public void moveAndSetGround(final double n, final boolean b) {
      EntityTable.writeYAndOnGround(application.getSession().entityTable, this.value, n, b);
   }

   public void setLocationAndAngles(final double n, final double n2, final double n3, final float n4, final float n5) {
      EntityTable.writeLocationAndAngles(application.getSession().entityTable, this.value, n, n2, n3, n4, n5);
   }

   public void tickMovement() {
      EntityTable.tick(application.getSession().entityTable, this.value);
   }

   public float getRotationPitch() {
      return EntityTable.readPitch(application.getSession().entityTable, this.value);
   }

   public void setJumpStrength(final float n) {
      EntityTable.writeJumpStrength(application.getSession().entityTable, this.value, n);
   }

   public float getScale() {
      return EntityTable.readScale(application.getSession().entityTable, this.value);
   }

   public void setNoDamageTicks(final int n) {
      EntityTable.writeNoDamageTicks(application.getSession().entityTable, this.value, n);
   }

   public Vec32 getLookVector(final float n) {
      return new Vec32(EntityTable.readLookVector(application.getSession().entityTable, this.value, n));
   }

   public float getHeadYawMinusYaw() {
      return EntityTable.readHeadYawMinusYaw(application.getSession().entityTable, this.value);
   }

   public double getRenderY() {
      // prevY 64, current 65 and partial tick 0.75 give 64 + 1 * 0.75 = 64.75.
      final float renderPartialTick = Minecraft.getTimer().getPartialTick();
      return this.getPrevY() + (this.getY() - this.getPrevY()) * renderPartialTick;
   }

   public boolean isSprinting() {
      return EntityTable.isSprinting(application.getSession().entityTable, this.value);
   }

   public void setEntityHeight(final float n) {
      EntityTable.writeHeight(application.getSession().entityTable, this.value, n);
   }

   public float getSpeed() {
      return EntityTable.readHorizontalSpeed(application.getSession().entityTable, this.value);
   }

   public void setSneaking(final boolean b) {
      EntityTable.writeSneaking(application.getSession().entityTable, this.value, b);
   }

   public boolean isLookingAt(final EntityTypeHandle entityTypeHandle) {
      if (VersionInfo2.getCached() >= 35) {
         // From 35 on, the spectator check is made on the proxy returned by getVehicle, not on
         // this entity.
         if (this.getVehicle().isInstanceOf(EntityFlag.spectatorFlag)) {
            return false;
         }
         // Eye level is the current Y plus eye height. Each coordinate is floored, not truncated,
         // so x = -0.5 maps to block -1, where an int cast would give 0.
         final double n = this.getY() + this.getEyeHeight();
         // The block state's type handle is compared by reference with ==, so an equal but
         // distinct handle object does not match.
         return Minecraft.getWorld().getAt(BlockPos2.of((int) Math.floor(this.getX()), (int) Math.floor(n), (int) Math.floor(this.getZ()))).getBlockState().getTypeHandle() == entityTypeHandle;
      }
      else {
         return EntityTable.isInstanceOf(application.getSession().entityTable, this.value, entityTypeHandle.getValue());
      }
   }

   public void setGlowing(final boolean b) {
      EntityTable.writeGlowing(application.getSession().entityTable, this.value, b);
   }

   public void setRawY(final double n) {
      // From 35 on this writes the Z component of getVectorPos, which getZMotion reads, rather
      // than the Y read by getVelocityZ.
      if (VersionInfo2.getCached() >= 35) {
         this.getVectorPos().setZ(n);
         return;
      }
      EntityTable.writeYAndPrevY(application.getSession().entityTable, this.value, n);
   }

   public boolean isBlockInside(final double n, final double n2, final double n3) {
      return EntityTable.isInsideBox(application.getSession().entityTable, this.value, n, n2, n3);
   }

   public void setVelocityZ(final double n) {
      if (VersionInfo2.getCached() >= 35) {
         this.getMotionVector().setX(n);
         return;
      }
      EntityTable.writeMotionZ(application.getSession().entityTable, this.value, n);
   }

   public double getRenderEyeY() {
      final float renderPartialTick = Minecraft.getTimer().getPartialTick();
      // The target is this entity's delta-movement min Y. The start point is this entity's prevY.
      return this.getPrevY() + (this.getDeltaMovement().getMinY() - this.getPrevY()) * renderPartialTick;
   }

   public float getHeadRotationOffset() {
      return EntityTable.readHeadYawMinusPrevYaw(application.getSession().entityTable, this.value);
   }

   public float getPitchSpeed() {
      return EntityTable.readPitchMinusPrevPitch(application.getSession().entityTable, this.value);
   }

   public boolean isOnFireNow() {
      return EntityTable.isBurningAndNotFireImmune(application.getSession().entityTable, this.value);
   }

   public void setCanFly(final boolean b) {
      EntityTable.writeCanFly(application.getSession().entityTable, this.value, b);
   }

   public void moveAlongVector(final FramebufferFactory framebufferFactory, final Vec32 vec32) {
      // Called by moveAt on version 35 and up; both arguments are unwrapped with getValue, so a
      // null argument throws NullPointerException.
      EntityTable.moveByVector(application.getSession().entityTable, this.value, framebufferFactory.getValue(), vec32.getValue());
   }

   public double getRenderX() {
      final float renderPartialTick = Minecraft.getTimer().getPartialTick();
      // Blends prevX toward getX: prevX 2, x 6 and partial tick 0.5 give 2 + 4 * 0.5 = 4.
      return this.getPrevX() + (this.getX() - this.getPrevX()) * renderPartialTick;
   }

   public float getEyeOffset() {
      return EntityTable.readEyeHeightAboveCenter(application.getSession().entityTable, this.value);
   }

   public static void setInitState(final int seqNumA) {
      EntityProxy.seqNumA = seqNumA;
   }

   private Vec32 getDimensionVector() {
      // Used only by getGameTime on version 35 and up.
      return new Vec32(EntityTable.readSize(application.getSession().entityTable, this.value));
   }

   public float getHeadYawLimit() {
      return EntityTable.readHeadYawLimit(application.getSession().entityTable, this.value);
   }

   public void setOnGround(final boolean b) {
      EntityTable.writeOnGround(application.getSession().entityTable, this.value, b);
   }

   public void setVelocityXPos(final double n) {
      // From 35 on this writes the W component of getVectorPos, a different vector from the motion
      // vector that setVelocityYPos writes.
      if (VersionInfo2.getCached() >= 35) {
         this.getVectorPos().setW(n);
         return;
      }
      EntityTable.writeMotionX(application.getSession().entityTable, this.value, n);
   }

   public double getPrevZ() {
      return EntityTable.readPrevZ(application.getSession().entityTable, this.value);
   }

   public double getBoxMinX() {
      return EntityTable.readBoxMinX(application.getSession().entityTable, this.value);
   }

   public boolean isRiding() {
      return EntityTable.isRiding(application.getSession().entityTable, this.value);
   }

   public boolean hasVehicle() {
      if (VersionInfo2.getCached() >= 35) {
         // From 35 on, a null handle from readVehicle means no vehicle; earlier versions read a
         // stored flag.
         return EntityTable.readVehicle(application.getSession().entityTable, this.value) != null;
      }
      return EntityTable.hasVehicle(application.getSession().entityTable, this.value);
   }

   public void setRawPosition(final double n, final double n2, final double n3) {
      EntityTable.writePositionAndPrev(application.getSession().entityTable, this.value, n, n2, n3);
   }

   public Vec32 getMotionVector() {
      // A new Vec32 over readMotion on each call; setVelocityX, setVelocityZ and setVelocityYPos
      // on version 35 and up write through such a fresh wrapper.
      return new Vec32(EntityTable.readMotion(application.getSession().entityTable, this.value));
   }

   public double getAimHeight() {
      // Starts from the delta-movement min Y plus eye height: min Y 70 and eye height 1.62 give
      // 71.62.
      double n = this.getDeltaMovement().getMinY() + this.getEyeHeight();
      // Only on version 13 exactly, and only for entities carrying the player flag, is that
      // replaced with the plain current Y.
      if (VersionInfo2.getCached() == 13 && this.isInstanceOf(EntityFlag.playerFlag)) {
         n = this.getY();
      }
      return n;
   }

   public void setDeltaMovement(final BoundingBox boundingBox) {
      EntityTable.writeMotion(application.getSession().entityTable, this.value, boundingBox.getValue());
   }

   public void setOnFire(final boolean b) {
      EntityTable.writeOnFire(application.getSession().entityTable, this.value, b);
   }

   public void setHeadYaw(final float n) {
      EntityTable.writeHeadYaw(application.getSession().entityTable, this.value, n);
   }

   public void setYawVelocity(final float n) {
      EntityTable.writeYawChange(application.getSession().entityTable, this.value, n);
   }

   public boolean isPushable() {
      return EntityTable.isPushable(application.getSession().entityTable, this.value);
   }

   public EntityProxy getPassenger() {
      // As with getVehicle, the proxy wraps whatever readPassenger returns, with no check.
      return new EntityProxy(EntityTable.readPassenger(application.getSession().entityTable, this.value));
   }

   public Integer getId() {
      // Reads the id field straight from the wrapped object cast to HostEntity, bypassing
      // EntityTable; a value of any other type throws ClassCastException.
      return ((HostEntity) this.value).id;
   }

   public Object getEntity() {
      // Returns the raw wrapped handle, the same object passed to every EntityTable call here.
      return this.value;
   }
}
