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
        HostGame game = HostGame.get();
        if (game.world == null) {
            return;
        }

        for (HostPlayer player : game.world.getPlayers()) {
            HostItemStack held = player.getHeldItem();
            if (player != game.player && held != null && !held.isEmpty() && held.item.kind == HostItem.Kind.SWORD) {
                this.murderers.add(player.uuid);
            }
        }
    }

    @Override
    public void onWorldChange(EntityEvent event) {
        this.murderers.clear();
    }

    public boolean isMurderer(Entity entity) {
        return this.isEnabled() && entity.getValue() instanceof HostEntity && this.murderers.contains(((HostEntity) entity.getValue()).uuid);
    }
}
