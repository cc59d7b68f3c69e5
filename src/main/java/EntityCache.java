import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the other players within reach each tick, nearest (or smallest) first; the first one is
 * the target.
 */
public class EntityCache extends Module2 {

    private static final float RANGE = 64.0F;
    public final List<Entity> entities = new ArrayList<>();
    private final BooleanSetting bySize = BooleanSetting.create(this, "Smallest first", false);

    public EntityCache() {
        super("Entity cache", 0, Category.BLACK);
        addSettings(bySize);
        setEnabled(true);
    }

    @Override
    public void onTick() {
        entities.clear();
        World world = Minecraft.getWorld();
        LabelAccessor player = Minecraft.getPlayer();
        if (world == null || world.isEmpty() || player == null || player.isEmpty()) {
            return;
        }
        EntityProxy self = new EntityProxy(player.getValue());
        List<EntityProxy> found = new ArrayList<>();
        for (Object entity : world.getEntities()) {
            if (entity != player.getValue() && EntityFlag.playerClass.isInstance(entity)) {
                EntityProxy proxy = new EntityProxy(entity);
                if (self.getDistanceToEntity(proxy) <= RANGE) {
                    found.add(proxy);
                }
            }
        }
        Comparator order = bySize.getValue() ? new BoundsComparator(this, null) : new DistanceComparator3(this, null);
        found.sort(order);
        for (EntityProxy proxy : found) {
            entities.add(new Entity(proxy.getValue()));
        }
    }

    public Entity getTarget() {
        return entities.isEmpty() ? null : entities.get(0);
    }
}
