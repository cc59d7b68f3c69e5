import java.util.HashMap;
import java.util.Map;

/**
 * What the client knows of one tracked player: the friend, the latest tracking data (position,
 * health, held item), the selected hotbar slot and the inventory slots shown for it.
 */
public class Controls {
    private final Friend friend;
    private TrackingData tracking;
    private int slot;
    private Entity2 target;
    private final ItemSlot[] slots = new ItemSlot[36];

    public Controls(Friend friend) {
        this.friend = friend;
        for (int i = 0; i < this.slots.length; i++) {
            this.slots[i] = new ItemSlot(i, true);
        }
    }

    /** Position, health and held item of the entity, as they are sent to friends. */
    public static TrackingData createTracking(Entity2 entity) {
        Object value = entity.getValue();
        if (!(value instanceof HostEntity)) {
            return new TrackingData(null, null, null);
        }
        HostEntity e = (HostEntity) value;
        EntityVitals vitals = null;
        TargetData held = null;
        if (e instanceof HostLiving) {
            HostLiving living = (HostLiving) e;
            Map effects = new HashMap();
            for (HostEffect effect : living.effects.values()) {
                effects.put(Integer.valueOf(effect.id), Integer.valueOf(effect.duration));
            }
            vitals = new EntityVitals(living.health, living.maxHealth, living.absorption, living.hurtTime, effects);
            HostItemStack stack = living.getHeldItem();
            held = new TargetData(stack == null || stack.isEmpty() ? null : new ItemData(stack.item.id, stack.count, stack.damage, new HashMap(stack.enchantments)));
        }
        return new TrackingData(new Vec3(e.x, e.y, e.z), vitals, held);
    }

    public Friend getFriend() {
        return this.friend;
    }

    public String getName() {
        return this.friend.getAlias();
    }

    /** Tracking data has arrived. */
    public boolean isValid() {
        return this.tracking != null;
    }

    public void setTracking(TrackingData tracking) {
        this.tracking = tracking;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public int getSelectedSlot() {
        return this.slot;
    }

    public ItemSlot[] getSlots() {
        return this.slots;
    }

    public void setTarget(Entity2 target) {
        this.target = target;
    }

    private ItemData heldItem() {
        return this.tracking == null || this.tracking.getTargetData() == null ? null : this.tracking.getTargetData().getHeldItem();
    }

    private EntityVitals vitals() {
        return this.tracking == null ? null : this.tracking.getHealthData();
    }

    public boolean hasIndicator() {
        return this.heldItem() != null;
    }

    /** The id of the held item. */
    public int getIndicatorId() {
        return this.hasIndicator() ? this.heldItem().getItemId() : 0;
    }

    /** How many of the held item there are. */
    public int getIndicatorValue() {
        return this.hasIndicator() ? this.heldItem().getAmount() : 0;
    }

    /** The hurt time, 0 to 20 (the larger of the tracked player's and the target's). */
    public float getCharge(Entity2 target) {
        float hurt = this.vitals() == null ? 0.0F : this.vitals().getHurtTime();
        if (target != null && target.getValue() instanceof HostLiving) {
            hurt = Math.max(hurt, ((HostLiving) target.getValue()).hurtTime);
        }
        return Math.min(20.0F, hurt * 2.0F);
    }

    public float getValue(Entity2 target) {
        return this.vitals() == null ? 0.0F : this.vitals().getHealth();
    }

    public float getMaxValue(Entity2 target) {
        return this.vitals() == null ? 0.0F : this.vitals().getMaxHealth();
    }

    public float getSecondaryValue(Entity2 target) {
        return this.vitals() == null ? 0.0F : this.vitals().getAbsorption();
    }

    /** The tracked x; the target's own when no tracking has arrived. */
    public double getTargetX(Entity2 target) {
        if (this.tracking != null && this.tracking.getPositionalData() != null) {
            return this.tracking.getPositionalData().getX();
        }
        return target == null ? 0.0D : target.getX();
    }

    public double getTargetY(Entity2 target) {
        if (this.tracking != null && this.tracking.getPositionalData() != null) {
            return this.tracking.getPositionalData().getZ();
        }
        return target == null ? 0.0D : target.getZ();
    }
}
