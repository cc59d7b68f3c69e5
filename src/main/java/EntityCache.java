import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the other players each tick while it is switched on, nearest (or smallest) first; the
 * first one is the target.
 */
public class EntityCache extends Module2 {

    public final List<Entity> entities = new ArrayList<>();
    private final BooleanSetting bySize = BooleanSetting.create(this, "Smallest first", false);

    public EntityCache() {
        super("Entity cache", 0, Category.WHITE);
        addSettings(bySize);
    }

    @Override
    public void onTick() {
        entities.clear();
        World world = Minecraft.getWorld();
        LabelAccessor player = Minecraft.getPlayer();
        if (world == null || world.isEmpty() || player == null || player.isEmpty()) {
            return;
        }
        List<EntityProxy> found = new ArrayList<>();
        for (Object entity : world.getEntities()) {
            if (entity != player.getValue() && EntityFlag.playerClass.isInstance(entity)) {
                found.add(new EntityProxy(entity));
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
