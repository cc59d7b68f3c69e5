import java.util.UUID;

/**
 * An entity of the game as the modules see it: identity, position, held items and inventory,
 * and fall handling, on top of the entity accessors of EntityProxy.
 */
public class Entity2 extends EntityProxy {

    public Entity2(Object value) {
        super(value);
    }

    private HostEntity entity() {
        return (HostEntity) value;
    }

    public UUID getIdentity() {
        return entity().uuid;
    }

    public String getName() {
        return entity().name;
    }

    public String getDisplayName() {
        return entity().customName != null ? entity().customName : entity().name;
    }

    public double getPosX() {
        return entity().x;
    }

    public double getPosY() {
        return entity().y;
    }

    public double getPosZ() {
        return entity().z;
    }

    /** The eye position between the last tick and this one. */
    public Vec32 getEyePosition(float partialTicks) {
        HostEntity e = entity();
        return new Vec32(new HostVec(e.prevX + (e.x - e.prevX) * partialTicks,
                e.prevY + (e.y - e.prevY) * partialTicks + e.getEyeHeight(), e.prevZ + (e.z - e.prevZ) * partialTicks));
    }

    public double getLastTickX() {
        return entity().prevX;
    }

    public double getLastTickZ() {
        return entity().prevZ;
    }

    public int getAge() {
        return entity().ticksExisted;
    }

    public boolean isInvisible() {
        return entity().invisible;
    }

    public boolean isSpectating() {
        return entity().getFlag("spectator");
    }

    public boolean isCreative() {
        return value instanceof HostPlayer && ((HostPlayer) value).creative;
    }

    public boolean isInLiquid() {
        return isInWater() || isInLava();
    }

    public ItemStack getHeldItem() {
        return new ItemStack(value instanceof HostLiving ? ((HostLiving) value).getHeldItem() : null);
    }

    public ItemStack getOffhand() {
        return new ItemStack(entity().get("offHand"));
    }

    public Inventory getInventory() {
        return new Inventory(value instanceof HostPlayer ? ((HostPlayer) value).inventory : null);
    }

    /** Selects the hotbar slot holding the item with that id (AutoSwitch's instant switch). */
    public void setInitState(String itemId) {
        Inventory inventory = this.getInventory();
        for (int i = 0; i < 9; ++i) {
            if (String.valueOf(ItemType.getId(inventory.getStack(i).getItem())).equals(itemId)) {
                inventory.setSelectedSlot(i);
                return;
            }
        }
    }

    /** The height the current fall started at: the feet plus the distance fallen so far. */
    public double getFallStartY() {
        return entity().y + entity().fallDistance;
    }

    /** The part of a fall that does no harm: what jump boost (effect 8) adds to a jump. */
    public float getFallReduction() {
        HostEffect boost = value instanceof HostLiving ? ((HostLiving) value).effects.get(8) : null;
        return boost == null ? 0.0F : boost.amplifier + 1;
    }

    /** Lands the entity: on the ground the fall ends, in the air the distance keeps growing. */
    public void handleLanding(double distance, boolean onGround) {
        if (onGround) {
            if (entity().fallDistance > 3.0F && value instanceof HostLiving) {
                ((HostLiving) value).damage(entity().fallDistance - 3.0F);
            }
            entity().fallDistance = 0.0F;
        } else if (distance < 0.0) {
            entity().fallDistance -= (float) distance;
        }
        entity().onGround = onGround;
    }

    public void handleLanding(double distance, boolean onGround, BlockId block, BlockPos2 pos) {
        handleLanding(distance, onGround);
    }

    public double getDistanceSq(ValueHolder2 other) {
        HostEntity o = (HostEntity) other.getValue();
        double d = entity().distanceTo(o);
        return d * d;
    }

    /** Brings the entity up to date for this tick: its age and its position history. */
    public void update() {
        entity().tick();
    }

    /** True when no solid block stands between this entity's eyes and the other's. */
    public boolean isVisibleTo(ValueHolder2 other) {
        return Entity.canSee((HostEntity) value, (HostEntity) other.getValue());
    }

    public float getWeight() {
        return GameValues.getFloat(value, "weight");
    }

    public void setWeight(float weight) {
        GameValues.set(value, "weight", weight);
    }

    public BooleanPropertyAccessor getStatus() {
        return new BooleanPropertyAccessor(value);
    }

    public float getFallDistance() {
        return entity().fallDistance;
    }

    public double getMotionX() {
        return entity().motionX;
    }

    public double getMotionY() {
        return entity().motionY;
    }

    public double getMotionZ() {
        return entity().motionZ;
    }

    public float getPitch() {
        return entity().pitch;
    }

    private HostEffect effect(PotionType type) {
        return value instanceof HostLiving ? ((HostLiving) value).effects.get((Integer) type.getValue()) : null;
    }

    /** Whether the potion effect of that type is on the entity. */
    public boolean hasItemOf(PotionType type) {
        return effect(type) != null;
    }

    public ItemStack2 getItemOf(PotionType type) {
        return new ItemStack2(effect(type));
    }

    public ItemStack2 getEquipment(PotionType type) {
        return getItemOf(type);
    }

    public float getPrevYaw() {
        return entity().prevYaw;
    }

    public boolean isAlive() {
        return value instanceof HostLiving && ((HostLiving) value).isAlive();
    }

    public float getAbsorption() {
        return value instanceof HostLiving ? ((HostLiving) value).absorption : 0.0F;
    }

    public int getItemUseCount() {
        return value instanceof HostLiving ? ((HostLiving) value).itemUseCount : 0;
    }

    public float getDistanceToEntity(Entity other) {
        return getDistanceTo(other);
    }

    public float getDistanceTo(ValueHolder2 other) {
        return (float) entity().distanceTo((HostEntity) other.getValue());
    }

    /** The sky light at the entity: full by day, low by night; 0 under a solid block. */
    public int getLightLevel() {
        HostWorld w = entity().world;
        if (w == null || w.topSolidBelow(MathUtil.floor(entity().x), 255, MathUtil.floor(entity().z)) > entity().y) {
            return 0;
        }
        return w.dayTime < 13000L ? 15 : 4;
    }

    public boolean isVisible() {
        return !entity().invisible;
    }

    public void setVisible(boolean visible) {
        entity().invisible = !visible;
    }

    /** Puts this entity where the other is, moving the same way; with rotation also facing the same way. */
    public void copyFrom(ValueHolder2 other, boolean rotation) {
        HostEntity o = (HostEntity) other.getValue(), e = entity();
        e.setPosition(o.x, o.y, o.z);
        e.prevX = o.prevX;
        e.prevY = o.prevY;
        e.prevZ = o.prevZ;
        e.motionX = o.motionX;
        e.motionY = o.motionY;
        e.motionZ = o.motionZ;
        e.onGround = o.onGround;
        e.width = o.width;
        e.height = o.height;
        if (rotation) {
            e.yaw = o.yaw;
            e.pitch = o.pitch;
        }
    }

    /** Closes the open screen; a stack held on the cursor goes back into the inventory. */
    public void closeScreen() {
        if (value instanceof HostPlayer && ((HostPlayer) value).cursor != null) {
            ((HostPlayer) value).inventory.add(((HostPlayer) value).cursor);
            ((HostPlayer) value).cursor = null;
        }
        HostGame.get().displayScreen(null);
    }

    public void closeInventory() {
        closeScreen();
    }

    public PlayerContainer getInventoryContainer() {
        return new PlayerContainer(value);
    }

    public PlayerContainer getContainer() {
        return getInventoryContainer();
    }

    public ItemStack getHeldStack() {
        return getHeldItem();
    }

    public ItemStack getItemStack() {
        return getHeldItem();
    }

    /** The player's abilities; entities that are not players have none. */
    public ValueHolder2 getAbilities() {
        return new ValueHolder2(value instanceof HostPlayer ? value : null);
    }

    public FactoryAccessor getDimension() {
        return new FactoryAccessor(entity().world);
    }

    /** The potion effects on the entity. */
    public java.util.Collection getActivePotions() {
        return value instanceof HostLiving ? ((HostLiving) value).effects.values() : java.util.Collections.emptyList();
    }

    public ShapeAccessor getBox() {
        return getBoundingBox();
    }

    /** The block the entity looks at, within reach. */
    public BlockState getTargetBlock() {
        return value == HostGame.get().player ? Minecraft.getTargetBlock() : new BlockState(null);
    }

    public VectorAccessor getVectorAccessor() {
        return new VectorAccessor(value);
    }

    public VectorAccessor getRenderVector() {
        return new VectorAccessor(value);
    }

    public VectorAccessor getRenderPosition() {
        return new VectorAccessor(value);
    }

    public RenderView getRenderOffset() {
        return new RenderView(value);
    }

    /** Turns the light map back on after disableLightmap turned it off for drawing. */
    public void restoreLightmap(double partialTicks) {
        GameRenderer.setLightmap(true);
    }

    /** What the entity's crosshair rests on: the game's for the player, none for others. */
    public ParentProxy getParent() {
        return new ParentProxy(value == HostGame.get().player ? HostGame.get() : null);
    }

    /** The stacks the player keeps out of automatic equipping. */
    public java.util.List getExcluded() {
        return GameValues.getList(value, "excluded");
    }

    public BooleanPropertyAccessor getStats() {
        return new BooleanPropertyAccessor(value);
    }
}
