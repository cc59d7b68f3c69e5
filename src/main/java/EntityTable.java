import java.util.Random;
import java.util.UUID;

/**
 * The entity table of the session and its helpers: each helper reads or writes one value of a
 * game entity (a HostEntity of the host game) for EntityProxy.
 */
public class EntityTable {

    private static HostEntity e(Object o) {
        return (HostEntity) o;
    }

    private static HostLiving living(Object o) {
        return o instanceof HostLiving ? (HostLiving) o : null;
    }

    private static HostPlayer player(Object o) {
        return o instanceof HostPlayer ? (HostPlayer) o : null;
    }

    public static void writeStepHeight(EntityTable t, Object v, float f) { e(v).stepHeight = f; }
    public static boolean isOnGroundRaw2(EntityTable t, Object v) { return e(v).onGround; }
    public static int readAirTicks(EntityTable t, Object v) { return e(v).air; }
    /** Every caller pairs this with writeLightmapOff around drawing: it switches the light map back on. */
    public static void writeLightmapOn(EntityTable t, Object v, double n) { GameRenderer.setLightmap(true); }
    public static void writeFallDistance(EntityTable t, Object v, double n) { e(v).fallDistance = (float) n; }

    /** Every caller calls this before drawing over the world: it switches the light map off. */
    public static void writeLightmapOff(EntityTable t, Object v, double n) { GameRenderer.setLightmap(false); }

    /** Plays a sound at the entity: the game keeps the last one it was asked to play. */
    public static void playSound(EntityTable t, Object v, String s, float volume, float pitch) {
        e(v).set("lastSound", s);
        e(v).set("lastSoundVolume", volume);
        e(v).set("lastSoundPitch", pitch);
    }

    public static Object readAttributes(EntityTable t, Object v) { return e(v).get("attributes"); }
    public static Object readPrevPos(EntityTable t, Object v) { return new HostVec(e(v).prevX, e(v).prevY, e(v).prevZ); }
    public static void writeMaxFallSpeed(EntityTable t, Object v, double n) { e(v).set("maxFallSpeed", n); }
    public static void writeSpeed(EntityTable t, Object v, double n) { e(v).set("speed", n); }

    public static boolean isInWater(EntityTable t, Object v) {
        HostEntity en = e(v);
        return en.world != null && en.world.getBlock((int) Math.floor(en.x), (int) Math.floor(en.y), (int) Math.floor(en.z)) == HostBlock.WATER;
    }

    public static void writeLeashHolder(EntityTable t, Object v, Object holder) { e(v).set("leashHolder", holder); }
    public static void writeInvulnerable(EntityTable t, Object v, boolean b) { e(v).set("invulnerable", b); }
    public static boolean isInvisible(EntityTable t, Object v) { return e(v).invisible; }
    public static boolean isSneaking(EntityTable t, Object v) { return e(v).sneaking; }

    public static Random readRandom(EntityTable t, Object v) {
        Object r = e(v).get("random");
        if (r == null) {
            r = new Random(e(v).id);
            e(v).set("random", r);
        }
        return (Random) r;
    }

    public static void mount(EntityTable t, Object v, Object vehicle, boolean force) {
        if (force || e(v).vehicle == null) {
            e(v).mount((HostEntity) vehicle);
        }
    }

    public static void writeSaturation(EntityTable t, Object v, float n) {
        if (player(v) != null) {
            player(v).saturation = n;
        }
    }

    public static void writeAirTicksFromFloat(EntityTable t, Object v, float n) { e(v).air = (int) n; }
    public static double readMotionX(EntityTable t, Object v) { return e(v).motionX; }
    public static Object readCustomName(EntityTable t, Object v) { return e(v).customName; }
    public static String readCustomNameOrName(EntityTable t, Object v) { return e(v).customName != null ? e(v).customName : e(v).name; }
    public static int readHurtTime(EntityTable t, Object v) { return living(v) == null ? 0 : living(v).hurtTime; }
    public static int readId(EntityTable t, Object v) { return e(v).id; }
    public static void writeScore(EntityTable t, Object v, int n) { e(v).set("score", n); }
    public static long readTotalWorldTime(EntityTable t, Object v) { return e(v).world == null ? 0L : e(v).world.totalTime; }
    public static double readPrevY(EntityTable t, Object v) { return e(v).prevY; }
    public static String readName(EntityTable t, Object v) { return e(v).name; }
    public static float readEyeHeight(EntityTable t, Object v) { return e(v).getEyeHeight(); }
    public static boolean isDead(EntityTable t, Object v) { return e(v).dead; }
    public static void writeSilent(EntityTable t, Object v, boolean b) { e(v).set("silent", b); }

    public static void kill(EntityTable t, Object v) {
        if (living(v) != null) {
            living(v).health = 0.0F;
        }
        e(v).dead = true;
    }

    public static boolean isFireImmune(EntityTable t, Object v) { return e(v).getFlag("fireImmune"); }
    public static float readWidth(EntityTable t, Object v) { return e(v).width; }
    public static float readDistanceTo(EntityTable t, Object v, Object other) { return (float) e(v).distanceTo(e(other)); }

    /** Breaks the block at pos: the world loses it, and the entity records what it broke. */
    public static void breakBlock(EntityTable t, Object v, double progress, boolean drop, Object block, Object pos) {
        HostPos p = (HostPos) pos;
        if (e(v).world != null && p != null) {
            e(v).world.setBlock(p.x, p.y, p.z, HostBlock.AIR);
        }
        e(v).set("lastBroken", block);
    }

    public static void writePosition(EntityTable t, Object v, double x, double y, double z) { e(v).setPosition(x, y, z); }
    public static boolean isGliding(EntityTable t, Object v) { return e(v).getFlag("gliding"); }
    public static double readHealth(EntityTable t, Object v) { return living(v) == null ? 0.0 : living(v).health; }
    public static double readMotionZ(EntityTable t, Object v) { return e(v).motionZ; }
    public static boolean isBurning(EntityTable t, Object v) { return e(v).isBurning(); }
    public static float readYaw(EntityTable t, Object v) { return e(v).yaw; }
    public static void writeYaw(EntityTable t, Object v, float n) { e(v).yaw = n; }
    public static void writeHeightFromDouble(EntityTable t, Object v, double n) { e(v).height = (float) n; }
    public static void writeSpeedMultiplier(EntityTable t, Object v, float n) { e(v).set("speedMultiplier", n); }
    public static int readFoodLevel(EntityTable t, Object v) { return player(v) == null ? 0 : player(v).foodLevel; }
    public static void writeVelocityX(EntityTable t, Object v, double n) { e(v).motionX = n; }

    /** Moves the entity by the deltas, as the game's own movement does. */
    public static void moveBy(EntityTable t, Object v, Object moverType, double dx, double dy, double dz) { e(v).move(dx, dy, dz); }

    public static float readBrightness(EntityTable t, Object v) {
        HostEntity en = e(v);
        return en.world == null ? 1.0F : (float) ((en.world.dayTime + 6000L) % 24000L < 12000L ? 1.0 : 0.25);
    }

    public static Object readPosition(EntityTable t, Object v) { return new HostVec(e(v).x, e(v).y, e(v).z); }
    public static double readFlyingSpeed(EntityTable t, Object v) { return e(v).getDouble("flyingSpeed"); }
    public static Object readDeltaMovement(EntityTable t, Object v) { return new HostVec(e(v).motionX, e(v).motionY, e(v).motionZ); }
    public static double readPrevX(EntityTable t, Object v) { return e(v).prevX; }
    public static float readAttribute(EntityTable t, Object v) { return (float) e(v).getDouble("attribute"); }

    public static void writeEffect(EntityTable t, Object v, int effect, boolean on) {
        if (living(v) != null) {
            if (on) {
                living(v).effects.put(effect, new HostEffect(effect, Integer.MAX_VALUE, 0));
            } else {
                living(v).effects.remove(effect);
            }
        }
    }

    public static Object readVehicle(EntityTable t, Object v) { return e(v).vehicle; }
    public static UUID readUuid(EntityTable t, Object v) { return e(v).uuid; }
    public static int readEntityId(EntityTable t, Object v) { return e(v).id; }
    public static boolean isInvulnerable(EntityTable t, Object v) { return e(v).getFlag("invulnerable"); }
    public static boolean isRemoved(EntityTable t, Object v) { return e(v).dead || e(v).world == null; }
    public static Object readDisplayName(EntityTable t, Object v) { return e(v).customName != null ? e(v).customName : e(v).name; }
    public static double readVelocityZ(EntityTable t, Object v) { return e(v).motionZ; }

    public static void writeRotationFromVector(EntityTable t, Object v, float pitch, Object yawAndX) {
        HostVec r = (HostVec) yawAndX;
        e(v).yaw = (float) r.x;
        e(v).pitch = pitch;
        e(v).set("roll", r.z);
    }

    public static void writeRotation(EntityTable t, Object v, float yaw, float roll, float pitch, float x) {
        e(v).yaw = yaw;
        e(v).pitch = pitch;
        e(v).set("roll", (double) roll);
    }

    public static void writeUuid(EntityTable t, Object v, UUID uuid) { e(v).uuid = uuid; }
    public static void writeSize(EntityTable t, Object v, float n) { e(v).width = n; e(v).height = n; }
    public static float readHeight(EntityTable t, Object v) { return e(v).height; }

    public static boolean isInLava(EntityTable t, Object v) {
        HostEntity en = e(v);
        return en.world != null && en.world.getBlock((int) Math.floor(en.x), (int) Math.floor(en.y), (int) Math.floor(en.z)) == HostBlock.LAVA;
    }

    public static float readStepHeight(EntityTable t, Object v) { return e(v).stepHeight; }

    public static void writeYawAndPitch(EntityTable t, Object v, float yaw, float pitch) {
        e(v).yaw = yaw;
        e(v).pitch = pitch;
    }

    public static boolean isSwimming(EntityTable t, Object v) { return isInWater(t, v) && e(v).sprinting; }
    public static Object readBox(EntityTable t, Object v) { return e(v).getBox(); }

    public static void writeRawPosition(EntityTable t, Object v, double x, double y, double z) {
        e(v).x = x;
        e(v).y = y;
        e(v).z = z;
    }

    public static double readZ(EntityTable t, Object v) { return e(v).z; }
    public static boolean isCollidedHorizontally(EntityTable t, Object v) { return e(v).collidedHorizontally; }
    public static double readY(EntityTable t, Object v) { return e(v).y; }
    public static void writeY(EntityTable t, Object v, double n) { e(v).y = n; }
    public static void writeMotionY(EntityTable t, Object v, double n) { e(v).motionY = n; }
    public static double readX(EntityTable t, Object v) { return e(v).x; }
    public static void writeAirTicks(EntityTable t, Object v, int n) { e(v).air = n; }

    public static void writeYAndOnGround(EntityTable t, Object v, double y, boolean onGround) {
        e(v).y = y;
        e(v).onGround = onGround;
    }

    public static void writeLocationAndAngles(EntityTable t, Object v, double x, double y, double z, float yaw, float pitch) {
        e(v).setPosition(x, y, z);
        e(v).prevX = x;
        e(v).prevY = y;
        e(v).prevZ = z;
        e(v).yaw = yaw;
        e(v).pitch = pitch;
    }

    public static void tick(EntityTable t, Object v) { e(v).tick(); }
    public static float readPitch(EntityTable t, Object v) { return e(v).pitch; }
    public static void writeJumpStrength(EntityTable t, Object v, float n) { e(v).set("jumpStrength", (double) n); }
    public static float readScale(EntityTable t, Object v) { return e(v).get("scale") == null ? 1.0F : (float) e(v).getDouble("scale"); }

    public static void writeNoDamageTicks(EntityTable t, Object v, int n) {
        if (living(v) != null) {
            living(v).noDamageTicks = n;
        }
    }

    public static Object readLookVector(EntityTable t, Object v, float partialTicks) {
        HostEntity en = e(v);
        return HostVec.fromAngles(en.prevYaw + (en.yaw - en.prevYaw) * partialTicks, en.prevPitch + (en.pitch - en.prevPitch) * partialTicks);
    }

    public static float readHeadYawMinusYaw(EntityTable t, Object v) { return e(v).headYaw - e(v).yaw; }
    public static boolean isSprinting(EntityTable t, Object v) { return e(v).sprinting; }
    public static void writeHeight(EntityTable t, Object v, float n) { e(v).height = n; }
    public static float readHorizontalSpeed(EntityTable t, Object v) { return (float) Math.sqrt(e(v).motionX * e(v).motionX + e(v).motionZ * e(v).motionZ); }
    public static void writeSneaking(EntityTable t, Object v, boolean b) { e(v).sneaking = b; }
    public static boolean isInstanceOf(EntityTable t, Object v, Object type) { return type instanceof Class && ((Class) type).isInstance(v); }
    public static void writeGlowing(EntityTable t, Object v, boolean b) { e(v).set("glowing", b); }
    public static void writeYAndPrevY(EntityTable t, Object v, double n) { e(v).y = n; e(v).prevY = n; }
    public static boolean isInsideBox(EntityTable t, Object v, double x, double y, double z) { return e(v).getBox().contains(x, y, z); }
    public static void writeMotionZ(EntityTable t, Object v, double n) { e(v).motionZ = n; }
    public static float readHeadYawMinusPrevYaw(EntityTable t, Object v) { return e(v).headYaw - e(v).prevYaw; }
    public static float readPitchMinusPrevPitch(EntityTable t, Object v) { return e(v).pitch - e(v).prevPitch; }
    public static boolean isBurningAndNotFireImmune(EntityTable t, Object v) { return e(v).fireTicks > 0 && !isFireImmune(t, v); }

    public static void writeCanFly(EntityTable t, Object v, boolean b) {
        if (player(v) != null) {
            player(v).canFly = b;
        }
    }

    public static void moveByVector(EntityTable t, Object v, Object moverType, Object vector) {
        HostVec d = (HostVec) vector;
        e(v).move(d.x, d.y, d.z);
    }

    public static float readEyeHeightAboveCenter(EntityTable t, Object v) { return e(v).getEyeHeight() - e(v).height / 2.0F; }
    public static Object readSize(EntityTable t, Object v) { return new HostVec(e(v).width, e(v).height, e(v).width); }
    public static float readHeadYawLimit(EntityTable t, Object v) { return 75.0F; }
    public static void writeOnGround(EntityTable t, Object v, boolean b) { e(v).onGround = b; }
    public static void writeMotionX(EntityTable t, Object v, double n) { e(v).motionX = n; }
    public static double readPrevZ(EntityTable t, Object v) { return e(v).prevZ; }
    public static double readBoxMinX(EntityTable t, Object v) { return e(v).getBox().minX; }
    public static boolean isRiding(EntityTable t, Object v) { return e(v).vehicle != null; }
    public static boolean hasVehicle(EntityTable t, Object v) { return e(v).vehicle != null; }

    public static void writePositionAndPrev(EntityTable t, Object v, double x, double y, double z) {
        e(v).setPosition(x, y, z);
        e(v).prevX = x;
        e(v).prevY = y;
        e(v).prevZ = z;
    }

    public static Object readMotion(EntityTable t, Object v) { return new HostVec(e(v).motionX, e(v).motionY, e(v).motionZ); }

    public static void writeMotion(EntityTable t, Object v, Object motion) {
        HostVec m = (HostVec) motion;
        e(v).motionX = m.x;
        e(v).motionY = m.y;
        e(v).motionZ = m.z;
    }

    public static void writeOnFire(EntityTable t, Object v, boolean b) { e(v).fireTicks = b ? 300 : 0; }
    public static void writeHeadYaw(EntityTable t, Object v, float n) { e(v).headYaw = n; }
    public static void writeYawChange(EntityTable t, Object v, float n) { e(v).prevYaw = e(v).yaw - n; }
    public static boolean isPushable(EntityTable t, Object v) { return !e(v).dead && !(v instanceof HostItemEntity); }
    public static Object readPassenger(EntityTable t, Object v) { return e(v).passenger; }
}
