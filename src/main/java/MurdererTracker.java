import java.util.HashSet;
import java.util.Set;

/** Marks every player seen holding a sword as the murderer, until the world changes. */
public class MurdererTracker extends Module2 {
    private final Set murderers = new HashSet();

    public MurdererTracker() {
        super(MurdererTracker.class.getSimpleName(), -65536, Category.LIGHT_BLUE);
    }

    @Override
    public void onTick(ModeEntity event) {
        World world = Minecraft.getWorld();
        if (world.isEmpty()) {
            return;
        }

        for (Object entity : world.getEntities()) {
            Entity2 player = new Entity2(entity);
            ItemStack held = player.getHeldItem();
            if (player.isInstanceOf(EntityFlag.PLAYER) && entity != Minecraft.getPlayer().getValue() && !held.isEmpty() && held.getItem().isInstanceOf(EntityFlag.SWORD)) {
                this.murderers.add(player.getUniqueId());
            }
        }
    }

    @Override
    public void onWorldChange(EntityEvent event) {
        this.murderers.clear();
    }

    public boolean isMurderer(Entity entity) {
        return this.isEnabled() && entity.isPresent() && this.murderers.contains(new EntityProxy(entity.getValue()).getUniqueId());
    }
}
